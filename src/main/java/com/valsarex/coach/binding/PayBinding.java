/*
 * Base binding for the payment screen: it exposes the confirm and cancel buttons, the toolbar and
 * an included AppointmentItemBinding as titleBar, and holds the PayViewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.PayViewModel;

public abstract class PayBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final AppointmentItemBinding titleBar;

  public final Toolbar toolbar;

  protected PayViewModel viewModel;

  protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, AppointmentItemBinding titleBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleBar = titleBar;
    // Links titleBar to this binding as its container, so the included layout is bound as part of
    // this screen's binding passes rather than on its own.
    setContainedBinding(this.titleBar);
    this.toolbar = toolbar;
  }
}
