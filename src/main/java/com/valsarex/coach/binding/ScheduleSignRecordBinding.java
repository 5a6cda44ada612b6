/*
 * Binding for a schedule sign-record screen with one NestedScrollView and a
 * ScheduleSignRecordViewModel slot; it forwards setup to ViewDataBinding and keeps the scroll
 * view.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.schedule.ScheduleSignRecordViewModel;

public abstract class ScheduleSignRecordBinding extends ViewDataBinding {

    // variables
    protected ScheduleSignRecordViewModel mViewModel;
    // views
    public final NestedScrollView scrollView;

    protected ScheduleSignRecordBinding(Object bindingComponent, View root, int localFieldCount
            , NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
