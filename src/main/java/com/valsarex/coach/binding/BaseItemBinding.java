/*
 * Base for list-item bindings, with protected slots for a click listener, a text value and a
 * position that subclasses can set and read.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class BaseItemBinding extends ViewDataBinding {
    protected OnItemClickListener clickListener;
    protected String text;
    protected Integer position;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
