/*
 * Binds a pull-to-refresh product list to a RecommendViewModel. The RecyclerView gets the product
 * list, item layout id and click listener through setChipAdapter, and the SwipeRefreshLayout
 * follows a boolean refresh status. The view model and the two observed LiveData values each set a
 * dirty bit: 0x4, 0x1 (products) and 0x2 (refresh status), with 0x8 for full invalidation.
 * executeBindings recomputes only the groups whose mask meets a set bit: 0xd for the list, 0xe for
 * the refresh state.
 */
package com.valsarex.coach.binding;

import android.view.View;

public class RecommendListBinding extends RecommendBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three slots (root, refresh layout, list) come from the layout's binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout llRoot;
    private final androidx.recyclerview.widget.RecyclerView rvList;

    public RecommendListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for products, 1 for refresh status.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvList.setTag(null);
        // refreshLayout is the parent's field for slot 1, filled by the super call, so its tag is
        // cleared like the others.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
        if (31 == variableId) {
            // Id 31 must carry a RecommendViewModel. A different type throws ClassCastException,
            // and other ids return false.
            setViewModel((com.valsarex.coach.shop.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valsarex.coach.shop.RecommendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rebuilds the adapter and the refresh
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.Product>>) object, fieldId);
            case 1 :
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProducts(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.Product>> Products, int fieldId) {
        // Only field id 0 marks the products bit; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int adapterLayout = 0;
        boolean refreshStatusGetValue = false;
        java.lang.Boolean viewModelRefreshStatusGetValue = null;
        com.valsarex.coach.base.OnItemClickListener adapterClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshStatusLiveData = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes raised while bindings run set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.Product>> productsLiveData = null;
        com.valsarex.coach.shop.RecommendViewModel viewModel = this.viewModel;
        java.util.List<com.valsarex.coach.model.Product> adapterData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // Layout id and click listener are plain reads, not observed. They are refreshed
                // only when products change, the view model is set or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.products
                    productsLiveData = viewModel.getProductList();
                    // read viewModel.layoutId
                    adapterLayout = viewModel.getLayoutId();
                    // read viewModel.itemClickListener
                    adapterClickListener = viewModel.getOnItemClickListener();
                }
                // Re-registering slot 0 drops the observer on any earlier products LiveData.
                updateLiveDataRegistration(0, productsLiveData);


                if (productsLiveData != null) {
                    // read viewModel.products.getValue()
                    adapterData = productsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    refreshStatusLiveData = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(1, refreshStatusLiveData);


                // A null LiveData or null value unboxes to false through safeUnbox below, so
                // setRefreshing then receives false.
                if (refreshStatusLiveData != null) {
                    // read viewModel.refreshStatus.getValue()
                    viewModelRefreshStatusGetValue = refreshStatusLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshStatus.getValue())
                refreshStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStatusGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model this call still runs, with null data, layout 0 and a null
            // listener; its last two arguments are always null.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvList, adapterData, adapterLayout, adapterClickListener, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, refreshStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
