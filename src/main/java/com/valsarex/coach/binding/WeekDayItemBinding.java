/*
 * Abstract binding base for one week-day item, carrying its display text, position, click listener
 * and WeekDay model as bindable fields.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.WeekDay;

public abstract class WeekDayItemBinding extends ViewDataBinding {

    @Bindable
    protected String mDayText;
    /**
     * Boxed, so the position can be null before it is set.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected WeekDay mWeekDay;

    protected WeekDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
