/*
 * Binds an order list screen so that its swipe-to-refresh spinner follows the view model's refresh
 * status LiveData. Setting the view model sets a bit and schedules a rebind. executeBindings reads
 * the LiveData, registers it as observed local field 0 and applies its unboxed value to the
 * refresh layout. When that LiveData later emits, onFieldChange sets bit 0x1, so the next pass
 * applies the new value without the view model being set again.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.R;

public class TakeOrderListBindingImpl extends TakeOrderListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * Bits: 0x1 refresh status changed, 0x2 view model set, 0x4 full rebind. Any of them (mask
     * 0x7) refreshes the spinner state.
     */
    private long mDirtyFlags = -1L;

    public TakeOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The id map puts the recycler view at slot 1, leaving slot 0 for the root refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TakeOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, and index 0 of that slot is used for
        // the refresh status LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the 0x7 checks, so the first pass registers the LiveData and
                // applies its value.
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
        // Only id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.takeorder.TakeOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valsarex.coach.takeorder.TakeOrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding base that a rebind is needed. Field ids other than 0 return
     * false and cause no rebind.
     */
    private boolean onChangeViewModelRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        boolean viewModelGetRefreshStatusGetValueSafeUnboxViewModelRefreshStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshStatus = null;
        java.lang.Boolean viewModelRefreshStatusGetValue = null;
        // The view model is read through its BaseViewModel type, which supplies getRefreshStatus.
        com.valsarex.coach.base.BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                // This runs on every matching pass so that the observed LiveData follows the
                // current view model; with a null view model, null is registered in slot 0.
                updateLiveDataRegistration(0, viewModelRefreshStatus);


                if (viewModelRefreshStatus != null) {
                    // read ViewModel.refreshStatus.getValue()
                    viewModelRefreshStatusGetValue = viewModelRefreshStatus.getValue();
                }


                // read safeUnbox(ViewModel.refreshStatus.getValue())
                viewModelGetRefreshStatusGetValueSafeUnboxViewModelRefreshStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelGetRefreshStatusGetValueSafeUnboxViewModelRefreshStatusGetValue);
        }
    }
}
