/*
 * Holds a calendar icon, a header row, a schedule RecyclerView, a SwipeRefreshLayout and a date
 * text view of one layout, together with a bindable ScheduleListViewModel that subclasses can
 * assign and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.schedule.ScheduleListViewModel;

public abstract class FragmentScheduleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView rvSchedules;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvDate;

    @Bindable
    protected ScheduleListViewModel mViewModel;

    /**
     * Keeps the five views as given; the SwipeRefreshLayout parameter comes fourth, after the
     * RecyclerView.
     */
    protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivCalendar, LinearLayout llHeader, RecyclerView rvSchedules,
                                          SwipeRefreshLayout refreshLayout, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.llHeader = llHeader;
        this.rvSchedules = rvSchedules;
        this.refreshLayout = refreshLayout;
        this.tvDate = tvDate;
    }

}
