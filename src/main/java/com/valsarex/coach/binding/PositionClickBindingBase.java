package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

/**
 * Base of the calendar schedule item binding (item_calendar_schedule): a position and a click
 * listener, no views of its own.
 */
public abstract class PositionClickBindingBase extends ViewDataBinding {
    protected Integer position;
    protected OnItemClickListener listener;

    protected PositionClickBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
