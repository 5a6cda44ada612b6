/*
 * Abstract binding base for a city selection screen that exposes the toolbar and a city text view
 * as final fields and holds a protected view model that starts null.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.takeorder.SelectCityViewModel;

public abstract class SelectCityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView cityText;

    protected SelectCityViewModel viewModel;

    protected SelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cityText = cityText;
    }

}
