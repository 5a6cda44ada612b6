/*
 * Binds a product-type screen: the toolbar title follows the name of the view model's market-part
 * LiveData, and a RecyclerView shows its children LiveData as chips. setViewModel sets a dirty bit
 * and requests a rebind, and each LiveData emission sets its own bit through onFieldChange.
 * executeBindings takes a snapshot of the bits, re-reads and re-registers only the affected
 * sources, then pushes the results to the list and the toolbar.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.Child;
import com.valsarex.coach.model.MarketPart;
import com.valsarex.coach.shop.ProductTypeViewModel;

import java.util.List;

public class ProductTypeBinding2 extends ProductTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_recommend is found by id into slot 3. The toolbar and the list reach slots 1 and 2
        // through their layout tags.
        sViewsWithIds.put(R.id.fl_recommend, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Bits: 0x1 is a market-part emission, 0x2 a children emission, 0x4 a new view model and 0x8 a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ProductTypeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ProductTypeBinding2.sIncludes, ProductTypeBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        // Only id 31, the view model, is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((ProductTypeViewModel) value);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener viewModelGetOnItemClickListener = null;
        LiveData<List<Child>> viewModelChildren = null;
        int viewModelGetLayoutId = 0;
        LiveData<MarketPart> viewModelMarketPart = null;
        String viewModelMarketPartGetValueGetName = null;
        ProductTypeViewModel viewModel = this.mViewModel;
        java.util.List<Child> viewModelChildrenGetValue = null;
        MarketPart viewModelMarketPartGetValue = null;
        // 15 covers all four bits, so a pass with no bits set does no reads.
        if ((dirtyFlags & 15) != 0) {

            // 14 is 0x2|0x4|0x8. A children emission sets 0x2, and 2 & 14 = 2 rebuilds the list.
            // Since 2 & 13 = 0, the title is not touched.
            if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    // The layout id and the click listener are not observed. A change to them
                    // shows only after a later children emission, a new view model or an
                    // invalidate.
                    viewModelGetLayoutId = viewModel.getLayoutId();
                    viewModelGetOnItemClickListener = viewModel.getOnItemClickListener();
                    // read viewModel.children
                    viewModelChildren = viewModel.getChildren();
                }
                // Registers the children LiveData under local id 1. A null value, when there is no
                // view model, clears that slot's earlier observer.
                updateLiveDataRegistration(1, viewModelChildren);


                if (viewModelChildren != null) {
                    // read viewModel.children.getValue()
                    viewModelChildrenGetValue = viewModelChildren.getValue();
                }
            }
            // 13 is 0x1|0x4|0x8. A market-part emission sets 0x1, and 1 & 13 = 1 refreshes the
            // title, while 1 & 14 = 0 leaves the list alone.
            if ((dirtyFlags & 13) != 0) {

                if (viewModel != null) {
                    // read viewModel.marketPart
                    viewModelMarketPart = viewModel.getMarketPart();
                }
                // Registers the market part under local id 0, which matches case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelMarketPart);


                if (viewModelMarketPart != null) {
                    // read viewModel.marketPart.getValue()
                    viewModelMarketPartGetValue = viewModelMarketPart.getValue();
                }


                if (viewModelMarketPartGetValue != null) {
                    // read viewModel.marketPart.getValue().getName()
                    viewModelMarketPartGetValueGetName = viewModelMarketPartGetValue.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 14) != 0) {

            // With no view model, the adapter receives a null list and layout id 0.
            RecyclerViewBindingsKt.setChipAdapter(this.mRecyclerView, viewModelChildrenGetValue, viewModelGetLayoutId, viewModelGetOnItemClickListener, null, null);
        }
        if ((dirtyFlags & 13) != 0) {

            // The title becomes null if the view model, the market part or its name is missing.
            this.toolbar.setTitle(viewModelMarketPartGetValueGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the market part and 1 the children, as registered in
                // executeBindings; any other id needs no rebind.
                return onChangePartLiveData((androidx.lifecycle.MutableLiveData<MarketPart>) object, fieldId);
            case 1:
                return onChangeChildrenLiveData((androidx.lifecycle.MutableLiveData<List<Child>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePartLiveData(androidx.lifecycle.MutableLiveData<MarketPart> ProductTypeViewModelMarketPart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0, a value change on the LiveData, counts. Other field ids
                    // return false.
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChildrenLiveData(androidx.lifecycle.MutableLiveData<List<Child>> LiveDataChildren, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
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
            // Bit 0x8 lies in both masks 13 and 14, so an invalidate refreshes both the title and
            // the list.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    private ProductTypeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Reserves two local field ids for the two LiveData registrations. The FrameLayout comes
        // from slot 3 and the toolbar from slot 1.
        super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        // The toolbar is bound through its layout tag, so that tag is cleared here as with the
        // other bound views.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ProductTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so swapping the view model re-reads both LiveData sources and
            // moves both registrations to the new model.
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

}
