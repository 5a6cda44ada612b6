/*
 * Binds a LeaveViewModel to one inflated layout whose only bound child is a week-day RecyclerView.
 * The model's weekDays and selectDate LiveData, its item click listener and its date layout id all
 * feed a single setChipAdapter call. invalidateAll, setViewModel and the two onChange handlers set
 * bits in mDirtyFlags. executeBindings clears those bits and, if any was set, re-reads every input
 * and rebuilds the adapter.
 */
package com.valsarex.coach.binding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ActivityLeaveBinding extends LeaveBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 7; slot 0 is the root and slot 1 is the week-day
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_back_today, 3);
        sViewsWithIds.put(R.id.tv_leave_record, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvWeekDays;

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityLeaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLeaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for selectDate and 1 for weekDays, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvWeekDays = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvWeekDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which lies inside the 0xf mask that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the id setViewModel notifies; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.LeaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.mine.LeaveViewModel ViewModel) {
        // Writes the field inherited from LeaveBindingBase before setting 0x4, so the scheduled
        // pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeWeekDays((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and reports the change; onChangeWeekDays does the same with 0x2.
     */
    private boolean onChangeSelectDate(androidx.lifecycle.MutableLiveData<java.lang.String> SelectDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWeekDays(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>> WeekDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set while this pass runs remain for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutId = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectDate = null;
        java.lang.String viewModelSelectDateGetValue = null;
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.WeekDay>> viewModelWeekDays = null;
        com.valsarex.coach.mine.LeaveViewModel viewModel = this.viewModel;
        java.util.List<com.valsarex.coach.model.WeekDay> viewModelWeekDaysGetValue = null;

        // One mask covers all four bits. Example: a weekDays-only change, 0x2, still re-reads
        // selectDate, the listener and the layout id, and rebuilds the whole adapter.
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null model every input stays null and layoutId stays 0, and those defaults
            // are what setChipAdapter receives.
            if (viewModel != null) {
                // read viewModel::selectDate
                viewModelSelectDate = viewModel.getSelectDate();
                // read viewModel::weekDays
                viewModelWeekDays = viewModel.getWeekDays();
                // read viewModel::itemClickListener
                viewModelItemClickListener = viewModel.getItemClickListener();
                // read viewModel::dateLayoutId
                layoutId = viewModel.getDateLayoutId();
            }
            // Re-registers observation on the current model's LiveData on each pass; a null
            // argument drops the old registration.
            updateLiveDataRegistration(0, viewModelSelectDate);
            updateLiveDataRegistration(1, viewModelWeekDays);

            if (viewModelSelectDate != null) {
                // read viewModel.selectDate.getValue()
                viewModelSelectDateGetValue = viewModelSelectDate.getValue();
            }
            if (viewModelWeekDays != null) {
                // read viewModel.weekDays.getValue()
                viewModelWeekDaysGetValue = viewModelWeekDays.getValue();
            }
        }
        // Passes the week days, the date layout id, the click listener and the selected date; the
        // last argument is always null.
        if ((dirtyFlags & 0xfL) != 0) {
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvWeekDays, viewModelWeekDaysGetValue, layoutId, viewModelItemClickListener, viewModelSelectDateGetValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectDate
        flag 1 (0x2L): weekDays
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
