/*
 * Drives a refreshable list screen from a LeaveFragViewModel. A RecyclerView shows the schedule
 * list, an empty container's visibility follows whether that list is empty, and a
 * SwipeRefreshLayout follows a refresh status. setViewModel stores the model and sets bit 0x4. The
 * two LiveData sources are registered at local ids 0 and 1, and when they emit they set bits 0x1
 * and 0x2 through onFieldChange. executeBindings takes and clears the flags under the lock,
 * re-reads only the branches whose masks match, renews the LiveData registrations and then writes
 * to the views through the binding adapters.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class LeaveFragBinding extends FragmentLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by resource id rather than by tag, and they fill slots 3 and 4
        // of the bindings array.
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_cover, 4);
    }

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public LeaveFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the refresh layout, 1 the recycler view, 2 the empty
        // container, 3 the cover image and 4 the cover text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LeaveFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.emptyContainer.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x8. That bit is in both the 0xd and 0xe
        // masks, so the first pass binds every view.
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
        // Variable id 31 is the only one this layout accepts.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.LeaveFragViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.mine.LeaveFragViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new view model refreshes the list and the
            // refresh indicator together.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones used in executeBindings: 0 for the schedule list and 1 for
        // the refresh status.
        switch (localFieldId) {
            case 0:
                return onChangeList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.ScheduleBean>>) object, fieldId);
            case 1:
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.ScheduleBean>> List, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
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
        // viewModel
        com.valsarex.coach.mine.LeaveFragViewModel viewModel = this.viewModel;
        // viewModel.scheduleList
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.ScheduleBean>> viewModelScheduleList = null;
        // viewModel.refreshStatus
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshStatus = null;
        // viewModel.layoutId
        int viewModelLayoutId = 0;
        // viewModel.itemClickListener
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        // viewModel.refreshStatus.getValue()
        java.lang.Boolean viewModelRefreshStatusGetValue = null;
        // viewModel.scheduleList.getValue()
        java.util.List<com.valsarex.coach.model.ScheduleBean> viewModelScheduleListGetValue = null;
        // viewModel.scheduleList.getValue().isEmpty()
        boolean viewModelScheduleListGetValueIsEmpty = false;

        // 0xf is the union of all four bits and acts as a quick check before the two narrower
        // masks.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the list emitted, the model was replaced, or everything was
            // invalidated. For example, if only the refresh status emitted, dirty is 0x2, 0x2 &
            // 0xd is 0, and this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scheduleList
                    viewModelScheduleList = viewModel.getScheduleList();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.getItemClickListener();
                }
                // This runs even when the model is null. Registering null at id 0 drops any
                // earlier observation, so an old model's list no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelScheduleList);


                if (viewModelScheduleList != null) {
                    // read viewModel.scheduleList.getValue()
                    viewModelScheduleListGetValue = viewModelScheduleList.getValue();
                }


                // The flag stays false for a null list as well as for a non-empty one, so only an
                // actual empty list passes true to setVisible.
                if (viewModelScheduleListGetValue != null) {
                    // read viewModel.scheduleList.getValue().isEmpty()
                    viewModelScheduleListGetValueIsEmpty = viewModelScheduleListGetValue.isEmpty();
                }
            }
            // 0xe is 0x2|0x4|0x8: the refresh status emitted, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(1, viewModelRefreshStatus);


                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.getValue()
                    viewModelRefreshStatusGetValue = viewModelRefreshStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.emptyContainer, viewModelScheduleListGetValueIsEmpty);
            // The adapter receives the list, the layout id and the click listener from the model,
            // plus two null arguments. When the model is null, these are null, 0 and null.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelScheduleListGetValue, viewModelLayoutId, viewModelItemClickListener, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing status passes false instead
            // of throwing on unboxing.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStatusGetValue));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleList
        flag 1 (0x2L): viewModel.refreshStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
