/*
 * Shows one schedule notice from a ScheduleBean. The date, store location, name, price, notice
 * type and time slot go into text views, and the confirm and cancel views show only while the
 * schedule is not suspended. setSchedule marks bit 0x1 and invalidateAll marks bit 0x2. Whenever
 * either bit is pending, executeBindings reads every value from the bean and its Store. The bean
 * is read once per pass and not observed, so later field changes need another setSchedule call.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.model.Store;

public class ScheduleItemBindingImpl2 extends DialogPageClassNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two title views carry ids but no bound values. Indices 8 and 9 put them in the
        // slots passed to the superclass constructor.
        sViewsWithIds.put(R.id.tv_location_title, 8);
        sViewsWithIds.put(R.id.tv_time_title, 9);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public ScheduleItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 7 receive values in executeBindings, and 8 and 9 are the
        // id-only titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.tipText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is recognised, and any other id returns false.
        if (28 == variableId) {
            setSchedule((ScheduleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(ScheduleBean Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scheduleGetPrice = null;
        // The default is false, so a null schedule ends up visible after the inversion in the
        // block below.
        boolean scheduleGetSuspended = false;
        String scheduleGetTimeSlot = null;
        ScheduleBean Schedule = mSchedule;
        String scheduleGetName = null;
        String scheduleStoreGetLocation = null;
        String scheduleGetNoticeType = null;
        String scheduleGetDate = null;
        Store scheduleStore = null;

        // Inside this block the suspended value is inverted after it is read, so the variable then
        // holds visibility. A suspended schedule hides the confirm and cancel views, and a null
        // schedule shows them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Schedule != null) {
                    scheduleGetName = Schedule.getName();
                    scheduleGetSuspended = Schedule.getSuspended();
                    scheduleGetPrice = Schedule.getPrice();
                    scheduleGetDate = Schedule.getDate();
                    scheduleStore = Schedule.getStore();
                    scheduleGetNoticeType = Schedule.getNoticeType();
                    scheduleGetTimeSlot = Schedule.getTimeSlot();
                }

                // read !schedule.Suspended
                scheduleGetSuspended = !scheduleGetSuspended;
                // A schedule without a Store leaves the location null, which clears contentText.
                if (scheduleStore != null) {
                    // read com.valsarex.coach.model.Store.Location
                    scheduleStoreGetLocation = scheduleStore.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(mboundView1, scheduleGetNoticeType);
                TextViewBindingAdapter.setText(titleText, scheduleGetDate);
                TextViewBindingAdapter.setText(contentText, scheduleStoreGetLocation);
                TextViewBindingAdapter.setText(tipText, scheduleGetName);
                TextViewBindingAdapter.setText(confirmText, scheduleGetPrice);
                // confirmText gets both its price text and its visibility in the same pass.
                // cancelText shares that visibility value, so the two appear and disappear
                // together.
                BindingAdaptersKt.setVisible(confirmText, scheduleGetSuspended);
                BindingAdaptersKt.setVisible(cancelText, scheduleGetSuspended);
                TextViewBindingAdapter.setText(noticeText, scheduleGetTimeSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
