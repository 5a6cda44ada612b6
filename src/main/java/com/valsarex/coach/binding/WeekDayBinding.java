/*
 * Binds one week-day item to a WeekDay model by writing its day-of-week and day strings into two
 * TextViews. setWeekDay stores the model and marks bit 0x1. executeBindings reads both strings and
 * writes them whenever that bit or the invalidate-all bit is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class WeekDayBinding extends WeekDayBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView tvDayOfWeek;
    private final TextView tvDay;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views carry ids, so only the three tagged views (root and two texts) fill the 3-slot
        // array.
        sViewsWithIds = null;
    }

    public WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDayOfWeek = (TextView) bindings[1];
        this.tvDayOfWeek.setTag(null);
        this.tvDay = (TextView) bindings[2];
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask used below, so the first pass writes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the weekDay variable id; other ids return false.
        if (26 == variableId) {
            setWeekDay((com.valsarex.coach.model.WeekDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The WeekDay is not observed, so changes to its fields show only after setWeekDay is
        // called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.WeekDay weekDay = this.weekDay;
        java.lang.String weekDayDayOfWeek = null;
        java.lang.String weekDayDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null weekDay leaves both strings null, and both views are still updated with
                // null.
                if (weekDay != null) {
                    // read weekDay.dayOfWeek
                    weekDayDayOfWeek = weekDay.getDayOfWeek();
                    // read weekDay.day
                    weekDayDay = weekDay.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfWeek, weekDayDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, weekDayDay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): weekDay
        flag 1 (0x2L): invalidate all
    flag mapping end*/


    /**
     * Sets the variable value for {@code weekDay} to {@code weekDay}.
     * @param weekDay the weekDay set to this component.
     */
    public void setWeekDay(com.valsarex.coach.model.WeekDay weekDay) {
        this.weekDay = weekDay;
        synchronized(this) {
            // Bit 0x1 opens the 0x3 block, and requestRebind schedules the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
