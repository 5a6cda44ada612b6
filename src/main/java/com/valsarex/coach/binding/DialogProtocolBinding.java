/*
 * Keeps the agree button plus two @Bindable variables, the protocol shown and an ObservableBoolean
 * for the consent state. The getters read the stored fields, while storing them and requesting
 * rebinds is left to the subclass's setters.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.ProtocolBean;

/**
 * Base of the protocol dialog (layout dialog_protocol): the agree button, the protocol shown and
 * the checked flag that enables the button.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  public final Button btnAgree;

  @Bindable
  protected ProtocolBean mProtocol;

  @Bindable
  protected ObservableBoolean mChecked;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
  }

  public abstract void setProtocol(@Nullable ProtocolBean protocol);

  @Nullable
  public ProtocolBean getProtocol() {
    return mProtocol;
  }

  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return mChecked;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view itself, for
   * instance in a dialog; the explicit type argument stands in for a cast.
   */
  public static DialogProtocolBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, DataBindingUtil.getDefaultComponent());
  }
}
