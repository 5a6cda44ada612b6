/*
 * Keeps direct references to the toolbar, title and radio group of a cloud account screen plus a
 * protected view model slot, and hands the binding component, root view and observed-field count
 * to ViewDataBinding, which drives later rebinding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.CloudAccountViewModel;

public abstract class ActivityCloudAccountBinding extends ViewDataBinding {

    // variables
    protected CloudAccountViewModel mViewModel;
    // views
    public final Toolbar toolbar;
    public final TextView titleView;
    public final RadioGroup radioGroup;

    protected ActivityCloudAccountBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton rbAliYun
            , RadioButton rbTeg
            , RadioGroup radioGroup
            , Toolbar toolbar
            , TextView titleView
    ) {
        // ViewDataBinding must be built before any field is set; localFieldCount fixes how many
        // observable fields this binding may register listeners for.
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
