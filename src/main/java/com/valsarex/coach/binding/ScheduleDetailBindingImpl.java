/*
 * Fills a detail layout from a ScheduleBean and calls a dismiss listener when the image view is
 * clicked. setSchedule and setDismissListener store their value, set a dirty bit and request a
 * rebind, and executeBindings copies the schedule's fields into five text views. The dismiss
 * listener is bound to no view: onItemClick reads it at click time, so replacing it needs no view
 * update. The layout observes no LiveData or observable fields, so onFieldChange has nothing to
 * handle.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class ScheduleDetailBindingImpl extends CourseDetailDialogBinding implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three label views carry no expressions and are looked up by id at indices 7 to 9;
        // they are passed to the superclass but never written here.
        sViewsWithIds.put(R.id.tv_location_title, 7);
        sViewsWithIds.put(R.id.tv_time_title, 8);
        sViewsWithIds.put(R.id.tv_price_title, 9);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView imageView;
    private final TextView nameView;
    // listeners
    private final View.OnClickListener mCallback;

    public ScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 bindings: the root at 0, bound views at 1 to 6, and the id-mapped labels at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Bit 0x4 is in both the text mask 0x5 and the listener mask 0x4, so the first pass fills
        // the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the schedule id and 8 the dismiss listener id; other ids return false.
        if (28 == variableId) {
            setSchedule((com.valsarex.coach.model.ScheduleBean) variable);
        }
        else if (8 == variableId) {
            setDismissListener((com.valsarex.coach.base.OnDismissListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSchedule(com.valsarex.coach.model.ScheduleBean Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDismissListener(com.valsarex.coach.base.OnDismissListener DismissListener) {
        this.mDismissListener = DismissListener;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new listener triggers a pass that
            // changes no view; it still takes effect because onItemClick reads the field on each
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.ScheduleBean schedule = this.mSchedule;
        java.lang.String schedulePrice = null;
        java.lang.String scheduleGetName = null;
        java.lang.String ScheduleGetStoreGetLocation = null;
        com.valsarex.coach.model.Store scheduleGetStore = null;
        java.lang.String scheduleGetDate = null;
        java.lang.String scheduleGetTimeSlot = null;

        // 0x5 = schedule 0x1 | invalidate 0x4. With a null schedule every string stays null, and
        // all five text views get null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (schedule != null) {
                    // read schedule.name
                    scheduleGetName = schedule.getName();
                    // read schedule.price
                    schedulePrice = schedule.getPrice();
                    // read schedule.date
                    scheduleGetDate = schedule.getDate();
                    // read schedule.store
                    scheduleGetStore = schedule.getStore();
                    // read schedule.timeSlot
                    scheduleGetTimeSlot = schedule.getTimeSlot();
                }
                // The location is read only when a store is present; a schedule without a store
                // gives timeText null.
                if (scheduleGetStore != null) {
                    // read schedule.store.location
                    ScheduleGetStoreGetLocation = scheduleGetStore.getLocation();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the invalidate-all pass; neither setter attaches it again.
            this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Field-to-view pairing as the code does it: name to nameView, date to titleText,
            // store location to timeText, price to dateText, time slot to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, scheduleGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scheduleGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ScheduleGetStoreGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, schedulePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, scheduleGetTimeSlot);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int _index, android.view.View _view) {
        // localize variables for thread safety
        // dismissListener
        com.valsarex.coach.base.OnDismissListener dismissListener = this.mDismissListener;
        // dismissListener != null
        boolean dismissListenerJavaLangObjectNull = false;



        // A missing listener makes the click do nothing; the index and view arguments are not
        // used.
        dismissListenerJavaLangObjectNull = (dismissListener) != (null);
        if (dismissListenerJavaLangObjectNull) {

            dismissListener.onDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): dismissListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
