/*
 * Binding base with no view fields that holds a single nullable WeekDay, protected and without a
 * setter, for a concrete binding to display.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.WeekDay;

public abstract class WeekDayBindingBase extends ViewDataBinding {
    @Nullable
    protected WeekDay weekDay;

    protected WeekDayBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
