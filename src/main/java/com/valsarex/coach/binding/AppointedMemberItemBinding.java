/*
 * Abstract data-binding base with no exposed views, carrying only a nullable member variable that
 * subclasses bind into the layout.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointedMember;

public abstract class AppointedMemberItemBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected AppointedMember mMember;

  protected AppointedMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
