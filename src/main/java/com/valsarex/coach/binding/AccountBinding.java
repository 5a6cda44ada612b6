/*
 * Base type for an account screen binding. It exposes the toolbar and title text view as final
 * fields for callers and holds an account view model reference that subclasses set and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleView;
    // variables
    protected com.valsarex.coach.mine.AccountViewModel viewModel;

    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
