/*
 * Abstract data-binding base for a layout that shows an avatar image and a name text, with a
 * nullable member variable that subclasses bind into them.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointedMember;

public abstract class AppointedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final TextView nameText;

  // variables
  @Nullable
  protected AppointedMember member;

  /**
   * The superclass records the component, root and count of observed fields before the two views
   * are stored.
   */
  protected AppointedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = imageView;
    this.nameText = textView;
  }
}
