/*
 * Binds a schedule row of six TextViews inside a RelativeLayout: name, time slot, price, store
 * location, a tag whose visibility is also bound, and a separate click target. setSchedule,
 * setPosition and setListener each store a value, set a dirty bit and request a rebind. When the
 * schedule or invalidate bit is set, executeBindings pulls every display value from the schedule
 * in one pass. On the invalidate pass it attaches the single click callback to clickView, not the
 * root, and onItemClick then passes the current position to the current listener.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class ScheduleItemBinding extends ScheduleItemBindingBase implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the RelativeLayout root, and 1 to 6 are the TextViews the base class
        // receives in the order of the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These view fields belong to the base class and are filled from the array by the super
        // call above, so clearing their tags must come after it.
        this.locationView.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.clickView.setTag(null);
        this.tagView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Id 26 selects the schedule, 33 the position and 8 the listener; other ids return
            // false.
            if (26 == variableId) {
                setSchedule((com.valsarex.coach.model.ScheduleBean) variable);
            }
            else if (33 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (8 == variableId) {
                setListener((com.valsarex.coach.base.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
        // The position bit 0x2 falls outside every mask in executeBindings, so a new position
        // changes no view and is seen only by the next click.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schedulePrice = null;
        java.lang.String scheduleStoreGetLocation = null;
        java.lang.String scheduleTvTag = null;
        com.valsarex.coach.model.ScheduleBean schedule = this.schedule;
        java.lang.String scheduleTimeSlot = null;
        java.lang.String scheduleName = null;
        boolean scheduleShowTag = false;
        com.valsarex.coach.model.Store scheduleStore = null;

        // Mask 0x9 is the schedule bit or the invalidate bit. All values are read into locals
        // first and default to null and false when schedule is null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (schedule != null) {
                    // read schedule.price
                    schedulePrice = schedule.getPrice();
                    // read schedule.store
                    scheduleStore = schedule.getStore();
                    // read schedule.tvTag
                    scheduleTvTag = schedule.getTvTag();
                    // read schedule.name
                    scheduleName = schedule.getName();
                    // read schedule.timeSlot
                    scheduleTimeSlot = schedule.getTimeSlot();
                    // read schedule.showTag
                    scheduleShowTag = schedule.getShowTag();
                }


                // Location needs two null checks: if the schedule or its store is null, the
                // location text is set to null and blanked.
                if (scheduleStore != null) {
                    // read schedule.store.getLocation()
                    scheduleStoreGetLocation = scheduleStore.getLocation();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, scheduleStoreGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, schedulePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, scheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, scheduleTvTag);
            // showTag is false whenever schedule is null, so the tag view then gets the same flag
            // as for a schedule that hides its tag.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.tagView, scheduleShowTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, scheduleTimeSlot);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only clickView is wired here, so taps elsewhere in the row do not reach onItemClick
            // through this binding.
            this.clickView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View v) {
        // position
        java.lang.Integer position = this.position;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;


        // A null listener makes the click a no-op; sourceId is not consulted because only one
        // callback, id 1, exists.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick((position));
        }
    }
    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        // The listener bit 0x4 is checked by no mask, because the listener is only read inside
        // onItemClick.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/


    public void setSchedule(com.valsarex.coach.model.ScheduleBean Schedule) {
        // Assigned before bit 0x1 is set, so the pass that sees the bit reads this schedule.
        // Changes inside the schedule object are not observed, since onFieldChange always returns
        // false.
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
