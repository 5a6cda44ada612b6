/*
 * Binding for the dialog_signing layout that exposes no views or variables; the inflate methods
 * only create it, detached from any parent, through either the default or a given binding
 * component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class SigningDialogBinding extends ViewDataBinding {
  protected SigningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SigningDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SigningDialogBinding inflate(LayoutInflater inflater, Object component) {
    // The caller is responsible for placing the returned root into the dialog.
    return ViewDataBinding.<SigningDialogBinding>inflateInternal(inflater, R.layout.dialog_signing, null, false, component);
  }
}
