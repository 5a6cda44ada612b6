/*
 * Fills one schedule row from a ScheduleBean: start and end times, name, store name with distance,
 * price and last time go into text views. A tap on tvStatus is routed to an item click listener
 * with the row position. setSchedule, setPosition and setListener store their values in superclass
 * fields and set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings rewrites the
 * texts only when 0x1 or 0x8 is set, and attaches the click handler only on 0x8. Position and
 * listener are read when the tap happens, so changing them updates no view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ScheduleItemBinding3 extends ScheduleItemBinding2 implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are found by resource id and passed to the superclass along with the
        // tagged text views in slots 3 to 7.
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line1, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull
    private final android.widget.TextView endTimeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ScheduleItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 7 are tagged views and 8 to 10 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScheduleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[1];
        this.startTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[2];
        this.endTimeView.setTag(null);
        // The tagged views handed to the superclass also have their tags cleared here. The views
        // in slots 8 to 10 are not touched.
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvCoachName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // This replaces the initial -1 with 0x8, so the first pass both fills the texts (mask 0x9)
        // and attaches the handler (mask 0x8).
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26, 33 and 8 are accepted. Each cast throws ClassCastException if the value passed
        // under that id has another type.
        if (26 == variableId) {
            setSchedule((com.valsarex.coach.model.ScheduleBean) variable);
        } else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (8 == variableId) {
            setListener((com.valsarex.coach.base.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSchedule(@Nullable com.valsarex.coach.model.ScheduleBean Schedule) {
        this.schedule = Schedule;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2, because the position is only read in
            // onItemClick.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(@Nullable com.valsarex.coach.base.OnItemClickListener Listener) {
        this.itemClickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // schedule != null
        boolean scheduleJavaLangObjectNull = false;
        // schedule.getEndTime()
        java.lang.String scheduleEndTime = null;
        // schedule.getStartTime()
        java.lang.String scheduleGetStartTime = null;
        // (schedule.getStore().getCompanyShop() + ("  ")) + (schedule.getStore().getDistance())
        java.lang.String scheduleStoreCompanyShopDistance = null;
        // schedule.getStore()
        com.valsarex.coach.model.Store scheduleStore = null;
        // schedule.getLastTime()
        java.lang.String scheduleLastTime = null;
        // schedule.getName()
        java.lang.String scheduleName = null;
        // schedule
        com.valsarex.coach.model.ScheduleBean schedule = this.schedule;
        // schedule.getStore().getDistance()
        java.lang.String scheduleStoreDistance = null;
        // schedule.getPrice()
        java.lang.String schedulePrice = null;
        // schedule.getStore().getCompanyShop()
        java.lang.String scheduleStoreCompanyShop = null;
        // (schedule.getStore().getCompanyShop()) + ("  ")
        java.lang.String scheduleStoreCompanyShop_ = null;

        // 0x9 is 0x1|0x8, so only a new schedule or a full invalidation re-reads the bean.
        if ((dirtyFlags & 0x9L) != 0) {
            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {


                scheduleEndTime = schedule.getEndTime();
                scheduleStore = schedule.getStore();
                scheduleName = schedule.getName();
                scheduleLastTime = schedule.getLastTime();
                scheduleGetStartTime = schedule.getStartTime();
                schedulePrice = schedule.getPrice();
            }


            // Without a store, both shop and distance stay null.
            if (scheduleStore != null) {
                // read schedule.getStore().getDistance()
                scheduleStoreDistance = scheduleStore.getDistance();
                // read schedule.getStore().getCompanyShop()
                scheduleStoreCompanyShop = scheduleStore.getCompanyShop();
            }


            // The combined text is built only when there is a store. Java concatenation renders a
            // null part as "null". For example, shop "East" with distance "2km" gives "East  2km",
            // with two spaces, while a null distance gives "East  null".
            if (scheduleStore != null) {
                // read schedule.getStore().getCompanyShop() + ("  ")
                scheduleStoreCompanyShop_ = (scheduleStoreCompanyShop) + ("  ");
                // read (schedule.getStore().getCompanyShop() + ("  ")) + (schedule.getStore().getDistance())
                scheduleStoreCompanyShopDistance = (scheduleStoreCompanyShop_) + (scheduleStoreDistance);
            }
        }
        // When the schedule is null, every value above stays null, and each text view below is
        // given null text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, scheduleGetStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, scheduleEndTime);
            // tvStartTime receives the name, tvEndTime the store text, tvCoachName the price and
            // tvAction the last time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, scheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, scheduleStoreCompanyShopDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, schedulePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, scheduleLastTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // tvStatus is the only view that gets the click handler. rootLayout and the two time
            // views get none.
            this.tvStatus.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.valsarex.coach.base.OnItemClickListener itemClickListener = this.itemClickListener;


        // Both fields are copied into locals, so the tap uses the position and listener as last
        // set by their setters.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // The position passed on is whatever setPosition last stored, including null if it was
            // never set.
            itemClickListener.onItemClick(position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
