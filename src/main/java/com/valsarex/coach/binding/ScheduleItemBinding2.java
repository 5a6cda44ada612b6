/*
 * Abstract base for a schedule item binding. It keeps five of the constructor's views as public
 * fields (start and end time, coach name, status and action texts) and declares position, click
 * listener and ScheduleBean variables for a concrete binding to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.ScheduleBean;

public abstract class ScheduleItemBinding2 extends ViewDataBinding {
    protected ScheduleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View line0, View line1, LinearLayout layoutRoot, TextView tvStartTime, TextView tvEndTime, TextView tvCoachName, TextView tvStatus, TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvCoachName = tvCoachName;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
    }

    /**
     * These five fields are final and assigned only in the constructor, so they point to the same
     * views for the binding's whole life.
     */
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvCoachName;
    public final TextView tvStatus;
    public final TextView tvAction;
    protected Integer position;
    protected OnItemClickListener itemClickListener;
    protected ScheduleBean schedule;
}
