/*
 * Binds a refreshable list screen to a RepresentViewModel. The item list LiveData (slot 0) feeds a
 * recycler view through setChipAdapter, and whether it is empty is passed to setVisible for
 * contentLayout. The refreshStatus LiveData (slot 1) drives the SwipeRefreshLayout's refreshing
 * state. LiveData callbacks set bits in the shared mDirtyFlags, and executeBindings reads and
 * clears those bits to run only the affected block.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * Extends RepresentBinding with the view model wiring; it has no inverse bindings or click
 * handling of its own.
 */
public class RepresentBinding2 extends RepresentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the three views found by id at slots 4 to 6; slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_cover, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    private long mDirtyFlags = -1L;


    public RepresentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RepresentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for items and 1 for refreshStatus.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 items, 0x2 refreshStatus, 0x4 view model replaced, 0x8 full
                // invalidate; 0x8 is part of both 0xd and 0xe.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.valsarex.coach.development.RepresentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.development.RepresentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both slots move to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; only fieldId 0 in either
        // handler marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.RepresentBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.RepresentBean>> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a value is null: not empty, not refreshing, layout
        // id 0 and a null list and listener.
        boolean viewModelItemsJavaUtilListIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.RepresentBean>> viewModelItems = null;
        boolean viewModelRefreshStatusBoxedByteSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshStatus = null;
        com.valsarex.coach.development.RepresentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRefreshStatusValue = null;
        java.util.List<com.valsarex.coach.model.RepresentBean> viewModelItemsGetValue = null;
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        int viewModelItemLayoutId = 0;


        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {



                    // The item layout id and click listener are plain getters, not observed, so
                    // they are reread only when this block runs for an items, view model or full
                    // change.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getRepresentList();
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.getItemClickListener();
                        // read viewModel.itemLayoutId
                        viewModelItemLayoutId = viewModel.getItemLayoutId();
                    }
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // A null list leaves the empty flag false, so setVisible receives false for
                    // contentLayout.
                    if (viewModelItemsGetValue != null) {
                        // read viewModel.items.getValue().isEmpty()
                        viewModelItemsJavaUtilListIsEmpty = viewModelItemsGetValue.isEmpty();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshStatus);


                    if (viewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.getValue()
                        viewModelRefreshStatusValue = viewModelRefreshStatus.getValue();
                    }


                    // A null Boolean unboxes to false, so a missing status stops the refresh
                    // indicator.
                    if (viewModelRefreshStatusValue != null) {
                        // read viewModel.refreshStatus.getValue()
                        viewModelRefreshStatusBoxedByteSafeUnbox = viewModelRefreshStatusValue.booleanValue();
                    }
            }
        }
        // For example, a refreshStatus change sets 0x2, which matches 0xe but not 0xd, so only the
        // refreshing state is updated and the adapter is not rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.contentLayout, viewModelItemsJavaUtilListIsEmpty);
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.mboundView2, viewModelItemsGetValue, viewModelItemLayoutId, viewModelItemClickListener, (java.util.List<java.lang.Object>)null, (java.util.List<java.lang.Object>)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelRefreshStatusBoxedByteSafeUnbox);
        }
    }
}
