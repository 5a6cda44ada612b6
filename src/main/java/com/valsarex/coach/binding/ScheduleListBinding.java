/*
 * Binds a schedule-list fragment's SwipeRefreshLayout to the view model's refresh-status LiveData,
 * so the spinner follows that Boolean. The other views (RecyclerView, cover layout, image, text)
 * are only located by id and passed to the base class. setViewModel and LiveData changes set bits
 * in mDirtyFlags. executeBindings then reads the status and calls the setRefreshing binding
 * adapter.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.BaseViewModel;

public class ScheduleListBinding extends FragmentScheduleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and cover views take slots 1 to 4; the root SwipeRefreshLayout takes
        // slot 0.
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_schedule, 1);
        sViewsWithIds.put(com.valsarex.coach.R.id.ll_cover, 2);
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_cover, 3);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_cover, 4);
    }

    public ScheduleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScheduleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: the refresh-status LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.refreshLayout.setTag(null);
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
            // 0x4 is the invalidate-all bit and falls within the 0x7 mask, so the first pass reads
            // the status.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the viewModel id; the argument must be a ScheduleListViewModel or the cast throws
        // ClassCastException.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.schedule.ScheduleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshStatus, int fieldId) {
        // A change to the observed LiveData's value arrives with fieldId 0 and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshStatusBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshStatusLiveData = null;
        java.lang.Boolean refreshStatusBooleanGetValue = null;
        // mViewModel is read through BaseViewModel, the type whose getRefreshStatus is used below.
        BaseViewModel viewModel = mViewModel;

        // 0x7 covers a status change, a new view model and invalidate-all, all the bits this
        // binding defines.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    refreshStatusLiveData = viewModel.getRefreshStatus();
                }
                // Re-registering on each pass follows a new view model's LiveData and drops the
                // old one; a null view model clears the registration.
                updateLiveDataRegistration(0, refreshStatusLiveData);

                if (refreshStatusLiveData != null) {
                    // read viewModel.refreshStatus.value
                    refreshStatusBooleanGetValue = refreshStatusLiveData.getValue();
                }


                // read viewModel.refreshStatus.value.booleanValue()
                refreshStatusBoolean = ViewDataBinding.safeUnbox(refreshStatusBooleanGetValue);
        }
        // The value comes through safeUnbox, which turns null into false, so a missing view model
        // or unset status stops the spinner.
        if ((dirtyFlags & 0x7L) != 0) {
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, refreshStatusBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/


    /**
     * Sets the variable value for {@code viewModel} to {@code viewModel}.
     * @param viewModel the viewModel set to this component.
     */
    public void setViewModel(com.valsarex.coach.schedule.ScheduleListViewModel viewModel) {
        // Stored in the inherited mViewModel; bit 0x2 opens the 0x7 block on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

}
