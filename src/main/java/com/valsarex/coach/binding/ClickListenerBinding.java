/*
 * Base binding for a layout that holds an OnItemClickListener for its views; subclasses pass the
 * root view and observed-field count up to ViewDataBinding.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class ClickListenerBinding extends ViewDataBinding {
  protected OnItemClickListener listener;

  protected ClickListenerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
