/*
 * Base binding for a schedule report screen. It keeps a ScheduleReportViewModel for subclasses and
 * exposes the toolbar and the date and status text views, all assigned once in the constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.schedule.ScheduleReportViewModel;

public abstract class ScheduleReportBinding extends ViewDataBinding {

    protected ScheduleReportViewModel viewModel;

    public final Toolbar toolbar;

    public final TextView dateView;

    public final TextView statusView;

    /**
     * The dateTv and statusTv arguments become the public dateView and statusView fields.
     */
    protected ScheduleReportBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, Toolbar toolbar, TextView dateTv, TextView statusTv) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.dateView = dateTv;
        this.statusView = statusTv;
    }
}
