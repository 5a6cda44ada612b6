/*
 * Abstract binding exposing a RecyclerView and a protected ScheduleReportFragViewModel slot. The
 * field has no m prefix, so subclasses refer to it as viewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.schedule.ScheduleReportFragViewModel;

public abstract class FragmentScheduleReportBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ScheduleReportFragViewModel viewModel;

    protected FragmentScheduleReportBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , RecyclerView recyclerView
                                          ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
