/*
 * Binds a typed goods list screen to a TypeGoodsViewModel: two RecyclerViews fed through
 * setChipAdapter, a swipe-refresh indicator, the toolbar title and a default-sort label. Five
 * LiveData from the view model are observed in listener slots 0 to 4, and each change sets one bit
 * of mDirtyFlags. A new view model sets 0x20 and invalidateAll sets 0x40. executeBindings
 * snapshots the bits, re-reads only the LiveData groups whose masks are hit, refreshes their
 * registrations and then applies each group to its views. Item layouts and click listeners are
 * plain getters on the view model, read in the same blocks as the LiveData they go with.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class TypeGoodsBinding extends ActivityTypeGoodsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; they still get slots 6 to 10 so the superclass
        // can hold them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_popularity, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.ll_cover, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    private final LinearLayout llRoot;
    private final androidx.recyclerview.widget.RecyclerView recyclerPrimary;
    private final androidx.recyclerview.widget.RecyclerView recyclerSecondary;

    // Bits mark which bound values changed since the last executeBindings().
    private long mDirtyFlags = -1L;

    public TypeGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots in all: 0 is the root, 1 the toolbar, 3 the swipe refresh layout,
        // 4 and 5 the two recyclers, and 6 to 10 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TypeGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots are reserved: 0 for the selected child, 1 the product list, 2 the
        // refresh status, 3 the title and 4 the tags LiveData.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerPrimary = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerPrimary.setTag(null);
        this.recyclerSecondary = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerSecondary.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        this.tvDefaultSort.setTag(null);


        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 means full invalidation; 0x1 marks the selected child, 0x2 the product
            // list, 0x4 the refresh status, 0x8 the title, 0x10 the tags and 0x20 a new view
            // model.
            mDirtyFlags = 0x40L;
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
            setViewModel((com.valsarex.coach.shop.TypeGoodsViewModel) variable);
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
                return onChangeChild((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.Child>) object, fieldId);
            case 1 :
                return onChangeProductList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.TypeProduct>>) object, fieldId);
            case 2 :
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTags((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.Child> Child, int fieldId) {
        // Each of these callbacks dirties its own bit only for field id 0 and ignores other
        // property ids.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.TypeProduct>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTags(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> Tags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(com.valsarex.coach.shop.TypeGoodsViewModel viewModel) {
        // The view model is not observed itself; setting it dirties 0x20, which hits every mask
        // below, so all five LiveData are re-registered against the new instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valsarex.coach.model.Child> viewModelChild = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.TypeProduct>> viewModelProductList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelTags = null;
        int itemLayoutSecondary = 0;
        java.util.List<com.valsarex.coach.model.TypeProduct> viewModelProductListValue = null;
        int itemLayoutPrimary = 0;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelChildName = null;
        com.valsarex.coach.base.OnItemClickListener secondaryClickListener = null;
        com.valsarex.coach.base.OnItemClickListener primaryClickListener = null;
        boolean viewModelRefreshStatusValue = false;
        com.valsarex.coach.shop.TypeGoodsViewModel viewModel = mViewModel;
        com.valsarex.coach.model.Child viewModelChildValue = null;
        java.util.List<java.lang.String> viewModelTags3Value = null;

        // Mask 0x7f is any bit at all, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x71 covers the child, the tags, the view model or everything. Both LiveData
            // are read together because the secondary list needs the tags and the selected child's
            // name at once.
            if ((dirtyFlags & 0x71L) != 0) {

                if (viewModel != null) {
                    viewModelChild = viewModel.getSelectedChildLive();
                    primaryClickListener = viewModel.getTextClickListener();
                    viewModelTags = viewModel.getChildNamesLive();
                    itemLayoutPrimary = viewModel.getTextItemLayout();
                }
                updateLiveDataRegistration(0, viewModelChild);
                updateLiveDataRegistration(4, viewModelTags);


                if (viewModelChild != null) {
                    viewModelChildValue = viewModelChild.getValue();
                }
                if (viewModelTags != null) {
                    viewModelTags3Value = viewModelTags.getValue();
                }


                // Without a selected child the name stays null, and null is passed both to the
                // secondary list and to the sort label.
                if ((viewModelChildValue) != null) {
                    viewModelChildName = viewModelChildValue.getName();
                }
            }

            // Mask 0x62 covers the product list, the view model or everything.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    itemLayoutSecondary = viewModel.getProductItemLayout();
                    viewModelProductList = viewModel.getProductsLive();
                    secondaryClickListener = viewModel.getProductClickListener();
                }
                updateLiveDataRegistration(1, viewModelProductList);


                if (viewModelProductList != null) {
                    viewModelProductListValue = viewModelProductList.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(2, viewModelRefreshStatus);


                // A null LiveData or a null value unboxes to false, which turns the refresh
                // indicator off.
                viewModelRefreshStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStatus != null ? viewModelRefreshStatus.getValue() : null);
            }

            // Mask 0x68 covers the title, the view model or everything.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleLive();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The primary recycler gets the product list with the product item layout and
            // listener, and no selected name.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerPrimary, viewModelProductListValue, itemLayoutSecondary, secondaryClickListener, null, null);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The secondary recycler gets the tags with the text item layout and listener, and the
            // selected child's name as the fifth argument.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerSecondary, viewModelTags3Value, itemLayoutPrimary, primaryClickListener, viewModelChildName, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.swipeRefresh, viewModelRefreshStatusValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbar.setTitle(viewModelTitleValue);
        }
        // Mask 0x61 is a subset of 0x71, so viewModelChildName has already been computed in this
        // pass whenever it is used here.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultSort, viewModelChildName);
        }
    }
}
