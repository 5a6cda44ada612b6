/*
 * Exposes seven views of one layout as public fields, plus a bindable TakeOrderSettingViewModel;
 * the constructor maps its differently named inputs into those fields.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.takeorder.TakeOrderSettingViewModel;

/**
 * Holds the take-order settings screen's views and its TakeOrderSettingViewModel. It has two
 * separate RecyclerViews: one for the calendar schedule grid and one for the time slots.
 */
public abstract class TakeOrderSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCalendarSchedule;

    @NonNull
    public final FrameLayout layoutCourseCount;

    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final RecyclerView rvCalendarSchedule;

    @NonNull
    public final RecyclerView rvTimeSlots;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TakeOrderSettingViewModel viewModel;

    /**
     * Parameter names do not match the fields: flLeft fills flCalendarSchedule, flRight fills
     * layoutCourseCount, flRoot fills layoutExtra and rvWeekHeader fills rvCalendarSchedule, while
     * rvTimeSlots, toolbar and tvTitle keep their names. Callers must pass the views in this
     * order.
     */
    protected TakeOrderSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout flLeft, FrameLayout flRight, LinearLayout flRoot, RecyclerView rvWeekHeader, RecyclerView rvTimeSlots,
                                          Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCalendarSchedule = flLeft;
        this.layoutCourseCount = flRight;
        this.layoutExtra = flRoot;
        this.rvCalendarSchedule = rvWeekHeader;
        this.rvTimeSlots = rvTimeSlots;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
