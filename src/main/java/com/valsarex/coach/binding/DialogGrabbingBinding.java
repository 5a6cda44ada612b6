/*
 * Abstract binding for the dialog_grabing layout with no exposed views or variables, created
 * through static inflate helpers.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class DialogGrabbingBinding extends ViewDataBinding {
  @NonNull
  public static DialogGrabbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGrabbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, then casts, so the layout must be bound by
    // this class.
    return (DialogGrabbingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grabing, null, false, bindingComponent);
  }

  protected DialogGrabbingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
