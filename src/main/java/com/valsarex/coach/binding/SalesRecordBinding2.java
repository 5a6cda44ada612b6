/*
 * Binds a sales-record view model to a screen with a refresh layout, title and total texts, two
 * RecyclerViews and an empty-state view. Five LiveData values are observed in slots 0 to 4 and
 * tracked as bits 0x1 to 0x10, with 0x20 for a new view model and 0x40 for a full pass.
 * executeBindings reads only the flagged values, re-registers them, and applies each result
 * through binding adapters such as setChipAdapter, setVisible and setRefreshing. The item list and
 * footer text are read together because the list at slot 8 is built from both.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;

public class SalesRecordBinding2 extends SalesRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 11 are views with ids but no expressions; slots 0 to 8 are the root and the
        // bound views, twelve in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_cover, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    private final com.valsarex.coach.uicomponent.widget.EmptyView mboundView7;
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    private long mDirtyFlags = -1L;

    public SalesRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SalesRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, matching the local field ids 0 to 4.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.valsarex.coach.uicomponent.widget.EmptyView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets 0x40, which is part of every mask in executeBindings, so the first pass fills all
        // views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the binding id of the view model variable
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.SalesRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.mine.SalesRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every inner mask, so a new view model re-reads all five LiveData
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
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
            // Assigns instead of ORing, since 0x40 alone already forces every read and write.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot: 0 items, 1 refresh status, 2 sales, 3
        // footer, 4 title; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSales((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SalesBean>) object, fieldId);
            case 3:
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelItems, int fieldId) {
        // Only BR._all marks the bit; other field ids return false with nothing set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSales(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SalesBean> ViewModelSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            // Snapshot and clear in one locked step, so changes made during the pass cause another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelFooterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String viewModelSalesGetTotalText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelItems = null;
        java.util.List<com.valsarex.coach.model.SalesItem> viewModelSalesGetItem = null;
        androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SalesBean> ViewModelSales = null;
        java.util.List<java.lang.String> ViewModelItemsGet = null;
        com.valsarex.coach.base.OnItemClickListener viewModelOnItemClick = null;
        boolean viewModelSalesGetItemIsEmpty = false;
        com.valsarex.coach.model.SalesBean viewModelSalesGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshStatus = null;
        com.valsarex.coach.mine.SalesRecordViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooter = null;
        boolean viewModelRefreshStatusGetValue = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 combines items 0x1, footer 0x8, the view-model bit and the full bit; a change
            // in either LiveData re-reads and re-registers both and fetches the click listener
            // again, since the list at slot 8 uses all three.
            if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnItemClick()
                    viewModelOnItemClick = viewModel.getMonthClickListener();
                    // read viewModel.getItems()
                    ViewModelItems = viewModel.getMonthList();
                    // read viewModel.getFooter()
                    ViewModelFooter = viewModel.getYearMonth();
                }
                // Both registrations run even with a null view model, so slots 0 and 3 follow the
                // current view model's LiveData.
                updateLiveDataRegistration(0, ViewModelItems);
                updateLiveDataRegistration(3, ViewModelFooter);


                if (ViewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    ViewModelItemsGet = ViewModelItems.getValue();
                }
                if (ViewModelFooter != null) {
                    // read viewModel.getFooter().getValue()
                    ViewModelFooterGet = ViewModelFooter.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.getRefreshStatus()
                if (viewModel != null) {
                    ViewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(1, ViewModelRefreshStatus);


                // read viewModel.getRefreshStatus().getValue()
                viewModelRefreshStatusGetValue = safeUnbox(ViewModelRefreshStatus != null ? ViewModelRefreshStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.getSales()
                if (viewModel != null) {
                    ViewModelSales = viewModel.getSales();
                }
                updateLiveDataRegistration(2, ViewModelSales);


                if (ViewModelSales != null) {
                    // read viewModel.getSales().getValue()
                    viewModelSalesGet = ViewModelSales.getValue();
                }


                // With no sales value the total text and the item list stay null.
                if (viewModelSalesGet != null) {
                    // read viewModel.getSales().getValue().getTotalText()
                    viewModelSalesGetTotalText = viewModelSalesGet.getTotalText();
                    // read viewModel.getSales().getValue().getItem()
                    viewModelSalesGetItem = viewModelSalesGet.getItem();
                }


                // read viewModel.getSales().getValue().getItem().isEmpty()
                viewModelSalesGetItemIsEmpty = viewModelSalesGetItem != null ? viewModelSalesGetItem.isEmpty() : false;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.getTitle()
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTotalText();
                }
                updateLiveDataRegistration(4, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    ViewModelTitleGet = ViewModelTitle.getValue();
                }
            }
        }
        // Mask 0x70 is the title bit plus the view-model and full bits.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSalesGetTotalText);
            // The sales list gets its row layout and null for the last three arguments, while the
            // list below passes its click listener and the footer text.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.mboundView6, viewModelSalesGetItem, R.layout.item_sales_record, null, null, null);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.mboundView7, viewModelSalesGetItemIsEmpty);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Example: dirty 0x8 from a footer change matches 0x69 and 0x68, so this list is
            // rebuilt with the new footer and totalText is set, while 0x64, 0x62 and 0x70 are
            // skipped.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.mboundView8, ViewModelItemsGet, R.layout.item_text, viewModelOnItemClick, ViewModelFooterGet, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for the refresh bit 0x2 or a view-model or full pass, and touches only the
            // refresh layout.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // totalText shows the same footer value that the list at slot 8 receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, ViewModelFooterGet);
        }
    }
}
