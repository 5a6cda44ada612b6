/*
 * Keeps six text views of a leave row, among them a tag and a view meant for clicks, and three
 * nullable variables: the schedule, its position and the click listener. The setters are abstract,
 * so the subclass decides which views each variable updates and how a click reaches the listener
 * with the position.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.ScheduleBean;

/**
 * Base for the item_leave row: the schedule's texts, the tag and the clickable view, with the
 * schedule, its position and the click listener as variables.
 */
public abstract class ScheduleItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView clickView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView timeView;

    @Nullable
    protected ScheduleBean schedule;

    @Nullable
    protected Integer position;

    @Nullable
    protected OnItemClickListener listener;

    /**
     * All six views are TextViews matched only by position, so a reordered call compiles but puts
     * each view in the wrong field.
     */
    protected ScheduleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView locationView, TextView priceView, TextView nameView, TextView clickView,
            TextView tagView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationView = locationView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.clickView = clickView;
        this.tagView = tagView;
        this.timeView = timeView;
    }

    public abstract void setSchedule(@Nullable ScheduleBean schedule);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnItemClickListener listener);
}
