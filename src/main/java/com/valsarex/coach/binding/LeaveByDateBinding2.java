/*
 * Binds the leave-by-date screen to a LeaveByDateViewModel: the start and end times shown in two
 * text views, a leave reason edit text, and three tappable texts that each fill in a preset
 * reason. The startTime, endTime and leaveReason LiveData are each registered in their own slot,
 * and their changes set bits in mDirtyFlags that executeBindings turns into text updates. Typing
 * in the reason field writes back to leaveReason through setValue, so the value loops back to the
 * view on the next pass. Clicks on the three texts reach onItemClick, which switches on the
 * listener id to pick a string resource.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * Extends LeaveByDateBinding with view model wiring and serves as the callback for its own three
 * click listeners.
 */
public class LeaveByDateBinding2 extends LeaveByDateBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the five views found by id at slots 7 to 11 of the bindings array; the tagged views
     * fill slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.fl_start_time, 8);
        sViewsWithIds.put(R.id.fl_end_time, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.btn_leave, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Attached in executeBindings: mCallback1 to totalText, mCallback2 to startDateText and
     * mCallback3 to endDateText.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Writes the edit text's content into the leaveReason LiveData; it does nothing when the
        // view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.leaveReason
            //         is viewModel.getLeaveReason().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.leaveReason
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLeaveReason = null;
            // viewModel.getLeaveReason() != null
            boolean viewModelLeaveReasonJavaLangObjectNull = false;
            // viewModel
            com.valsarex.coach.mine.LeaveByDateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLeaveReason = viewModel.getLeaveReason();

                viewModelLeaveReasonJavaLangObjectNull = (viewModelLeaveReason) != (null);
                if (viewModelLeaveReasonJavaLangObjectNull) {




                    // Unlike a write into a bean field, setValue triggers slot 2, so the next pass
                    // sets the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the contents already match, so the typing is not disturbed.
                    viewModelLeaveReason.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 startTime, 0x2 endTime, 0x4 leaveReason, 0x8 view model replaced, 0x10 full
     * invalidate. The starting value -1 reports pending bindings until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public LeaveByDateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LeaveByDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valsarex.coach.listener.ItemClickListener(this, 3);
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        mCallback2 = new com.valsarex.coach.listener.ItemClickListener(this, 2);
        // Sets 0x10, which lies in every mask used by executeBindings, so the first pass updates
        // all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.valsarex.coach.mine.LeaveByDateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.mine.LeaveByDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData and re-registers each slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are startTime, endTime and leaveReason, in the order used by
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeaveReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks startTime dirty; the two handlers below
            // follow the same rule for their own bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLeaveReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLeaveReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLeaveReason = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.mine.LeaveByDateViewModel viewModel = mViewModel;
        java.lang.String viewModelStartTimeGetValue = null;
        java.lang.String viewModelEndTimeGetValue = null;
        java.lang.String viewModelLeaveReasonGetValue = null;

        // 0x19 is startTime, view model and full invalidate. For example, a startTime change gives
        // 0x1, which matches here but not 0x1a or 0x1c, so only the start text is read and set.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Points slot 0 at the current view model's startTime, or clears the slot when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateLiveDataRegistration(1, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.leaveReason
                    viewModelLeaveReason = viewModel.getLeaveReason();
                }
                updateLiveDataRegistration(2, viewModelLeaveReason);


                if (viewModelLeaveReason != null) {
                    // read viewModel.leaveReason.getValue()
                    viewModelLeaveReasonGetValue = viewModelLeaveReason.getValue();
                }
        }
        // Each text view receives null when its LiveData, or the view model, is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLeaveReasonGetValue);
        }
        // Only on a full invalidate; the watcher and the click listeners read mViewModel when they
        // fire, so a view model swap does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.startDateText.setOnClickListener(mCallback2);
            this.endDateText.setOnClickListener(mCallback3);
            this.totalText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Cases 1, 2 and 3 match the ids given to the three ItemClickListener instances; any other
        // position does nothing.
        switch(position) {
            case 1: {
                // viewModel
                com.valsarex.coach.mine.LeaveByDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // totalText (mCallback1) sets the sickLeave string. The view only supplies
                    // Resources, and the new value then reaches the edit text through slot 2.
                    viewModel.setLeaveReason(totalText.getResources().getString(R.string.sickLeave));
                }
                break;
            }
            case 3: {
                // viewModel
                com.valsarex.coach.mine.LeaveByDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // endDateText (mCallback3) sets the other string.
                    viewModel.setLeaveReason(endDateText.getResources().getString(R.string.other));
                }
                break;
            }
            case 2: {
                // viewModel
                com.valsarex.coach.mine.LeaveByDateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // startDateText (mCallback2) sets the businessLeave string.
                    viewModel.setLeaveReason(startDateText.getResources().getString(R.string.businessLeave));
                }
                break;
            }
        }
    }
}
