/*
 * Binds a ScheduleBean to a list item. The name fills titleText, the ymd and timeSlot joined with
 * one space fill timeText, and the store's companyShop fills storeText. setSchedule sets dirty bit
 * 1 and invalidateAll sets bit 2. executeBindings reads and writes all three texts when either bit
 * is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.model.Store;

public class ScheduleItemBinding4 extends ScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id table means every captured view is bound by an expression.
        sViewsWithIds = null;
    }

    private final ConstraintLayout root;
    private final TextView storeText;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ScheduleItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root and 3 store text belong to this class, and slots 1 and 2 are handed
        // to the parent's two text fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScheduleItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.storeText = (TextView) bindings[3];
        this.storeText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id accepted. Other ids return false.
        if (28 == variableId) {
            setSchedule((ScheduleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchedule(ScheduleBean Schedule) {
        this.mSchedule = Schedule;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScheduleBean Schedule = this.mSchedule;
        String scheduleYmdTimeSlot = null;
        String scheduleGetYMD = null;
        String scheduleGetTimeSlot = null;
        Store scheduleStore = null;
        String scheduleStoreCompanyShop = null;
        String scheduleName = null;

        // Mask 3 is bit 1 (new schedule) or bit 2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {


            // Every getter is skipped for a null schedule, but the string concatenation still
            // runs. Java turns the two nulls into the text "null null". For a schedule with ymd
            // "A" and timeSlot "B", timeText reads "A B".
            if (Schedule != null) {
                // read schedule.name
                scheduleName = Schedule.getName();
                // read schedule.store
                scheduleStore = Schedule.getStore();
                // read schedule.yMD
                scheduleGetYMD = Schedule.getYmd();
                // read schedule.timeSlot
                scheduleGetTimeSlot = Schedule.getTimeSlot();
            }


            // read schedule.store.companyShop
            scheduleStoreCompanyShop = ((scheduleStore != null) ? (scheduleStore.getCompanyShop()) : (null));

                // read schedule.yMD + " " + schedule.timeSlot
                scheduleYmdTimeSlot = (scheduleGetYMD + " ") + scheduleGetTimeSlot;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null store, or a null schedule, gives a null companyShop, which clears storeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeText, scheduleStoreCompanyShop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, scheduleYmdTimeSlot);
        }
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
            // Assigning 2 replaces any pending bits. The full pass rewrites all three texts
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
}
