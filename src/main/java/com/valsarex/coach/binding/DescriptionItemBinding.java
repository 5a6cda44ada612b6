/*
 * Abstract data binding base for a description item that holds the title, description, click
 * listener and position variables for a concrete binding to fill and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class DescriptionItemBinding extends ViewDataBinding {
    protected DescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable values
    protected String mTitle;
    protected String mDescription;
    protected OnItemClickListener itemClickListener;
    protected Integer mPosition;
}
