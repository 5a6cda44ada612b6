/*
 * Exposes a settings screen's confirm button, container frame and toolbar as typed fields, next to
 * a slot for a SettingViewModel. A concrete subclass passes every view from the inflated layout to
 * the protected constructor, in the order the parameters are declared.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    protected SettingViewModel viewModel;

  public final android.widget.Button confirmButton;
  public final android.widget.FrameLayout container;
  public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Several parameters share the type View or TextView, so the compiler will not catch swapped
     * arguments; only the declared order decides which view lands in which field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.FrameLayout container
        , android.view.View line4
        , android.view.View line2
        , android.view.View line
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBankCardStatus
        , android.widget.TextView tvIdentityStatus
        , android.widget.TextView tvDeposit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
    this.toolbar = toolbar;
    }

}
