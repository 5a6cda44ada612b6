/*
 * Abstract binding for one schedule list item. Nine final TextViews are named for the date, start
 * and end times, coach, course, status, price, remark and action. Four bindable fields carry the
 * ScheduleBean, the selection state, the position and the action callback. Static inflate helpers
 * build the binding from the item_schedule layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.schedule.ScheduleActionCallback;

public abstract class ScheduleItemBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView coachText;
    @NonNull
    public final TextView courseText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView actionText;

    @Bindable
    protected ScheduleBean schedule;
    /**
     * Boxed Boolean and Integer, so both may be null until set; code that reads them must check
     * for null before unboxing.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Integer position;
    @Bindable
    protected ScheduleActionCallback scheduleHandler;

    /**
     * All nine views share the TextView type, so argument order is the only thing tying each view
     * to its field; keep it in step with the concrete binding's call.
     */
    protected ScheduleItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView startTimeText
        , TextView endTimeText
        , TextView coachText
        , TextView courseText
        , TextView statusText
        , TextView priceText
        , TextView remarkText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.coachText = coachText;
        this.courseText = courseText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.actionText = actionText;
    }

    /**
     * Passes the default binding component, so callers only choose the parent and whether to
     * attach.
     */
    @NonNull
    public static ScheduleItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding class of item_schedule extends this class; a mismatch throws
     * ClassCastException at runtime.
     */
    @NonNull
    @Deprecated
    public static ScheduleItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScheduleItemBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, bindingComponent);
    }
}
