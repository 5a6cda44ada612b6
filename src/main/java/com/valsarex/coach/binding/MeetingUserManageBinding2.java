/*
 * Abstract binding for the item_meeting_user_manage layout that exposes two image icons and a
 * nullable user extension variable. Static inflate helpers create it, and subclasses implement
 * setUserExtension to take the variable.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.NimUserExtention;

public abstract class MeetingUserManageBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;
  @NonNull
  public final AppCompatImageView rightIcon;

  // variables
  @Nullable
  protected NimUserExtention mUserExtension;

  /**
   * Three image views are passed in; the second and third become the left and right icons.
   */
  protected MeetingUserManageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = appCompatImageView2;
    this.rightIcon = appCompatImageView3;
  }

  /**
   * Subclasses decide how a new user extension, possibly null, reaches the views.
   */
  public abstract void setUserExtension(@Nullable NimUserExtention userExtension);

  @NonNull
  public static MeetingUserManageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MeetingUserManageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through to inflation and casts the result, so the layout must
    // be bound by this class.
    return (MeetingUserManageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_meeting_user_manage, root, attachToRoot, bindingComponent);
  }
}
