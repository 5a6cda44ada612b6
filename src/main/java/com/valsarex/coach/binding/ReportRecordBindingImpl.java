/*
 * Shows a view model's report records in a RecyclerView, together with an empty placeholder and a
 * pull-to-refresh spinner. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Each pass re-reads the refreshStatus and records LiveData from the current
 * view model and registers them under local ids 0 and 1, so that onFieldChange hears about later
 * value changes.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.ScheduleReportRecordViewModel;
import com.valsarex.coach.model.ReportRecordBean;
import com.valsarex.coach.uicomponent.widget.EmptyView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReportRecordBindingImpl extends ScheduleReportRecordBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and put at index 4 of
        // the bindings array; the bound views at 0 to 3 are found through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    private final LinearLayout layoutRoot;
    private final RecyclerView recyclerView;
    private final EmptyView emptyView;

    public ReportRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: refreshStatus as id 0 and records as id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; setRootTag then attaches this
        // binding to the root.
        this.layoutRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (com.valsarex.coach.uicomponent.widget.EmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone is enough because every mask covers it, and it
                // also replaces the all-ones start value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 and 31 are the generated ids for clickCallback and viewModel; any other id returns
        // false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setClickCallback((Function1<Integer, Unit>) variable);
        }
        else if (31 == variableId) {
            setViewModel((ScheduleReportRecordViewModel) variable);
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
            case 1 :
                return onChangeRecords((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.ReportRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshStatus, int fieldId) {
        // Only BR._all counts, because a LiveData has no per-property ids; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecords(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.ReportRecordBean>> ViewModelRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickCallback(Function1<Integer, Unit> ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1e, so a new callback rebuilds the adapter without
            // touching the empty view or the refresh state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(ScheduleReportRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads both LiveData and
            // rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // while binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<Integer, Unit> clickCallback = this.mClickCallback;
        ScheduleReportRecordViewModel viewModel = this.mViewModel;
        // 0x1e = records 0x2 | clickCallback 0x4 | viewModel 0x8 | invalidate 0x10, the inputs of
        // the adapter call.
        long recordsDirtyFlags = dirtyFlags & 0x1eL;
        List<ReportRecordBean> viewModelRecordsGetValue = null;
        boolean viewModelRecordsIsEmpty;
        boolean viewModelRefreshStatusGetValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = refreshStatus 0x1 | viewModel 0x8 | invalidate 0x10. For example, a change to
            // records alone (0x2) skips this block and leaves the spinner untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelRefreshStatus = null;
                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                // Registering null when there is no view model removes the earlier observer under
                // id 0.
                updateLiveDataRegistration(0, viewModelRefreshStatus);

                // read viewModel.refreshStatus.getValue()
                viewModelRefreshStatusGetValue = ViewDataBinding.safeUnbox(viewModelRefreshStatus != null ? viewModelRefreshStatus.getValue() : null);
            }
            else {
                viewModelRefreshStatusGetValue = false;
            }
            if (recordsDirtyFlags != 0) {
                LiveData<List<ReportRecordBean>> viewModelRecords = null;
                if (viewModel != null) {
                    // read viewModel.records
                    viewModelRecords = viewModel.getRecords();
                }
                updateLiveDataRegistration(1, viewModelRecords);

                if (viewModelRecords != null) {
                    // read viewModel.records.getValue()
                    viewModelRecordsGetValue = viewModelRecords.getValue();
                }
                // 0x1a leaves out clickCallback. True is computed only for a non-null, empty list,
                // so a null list or a missing view model passes false to the empty view.
                if ((dirtyFlags & 0x1aL) != 0 && viewModelRecordsGetValue != null) {
                    // read viewModel.records.getValue().isEmpty()
                    viewModelRecordsIsEmpty = viewModelRecordsGetValue.isEmpty();
                }
                else {
                    viewModelRecordsIsEmpty = false;
                }
            }
            else {
                viewModelRecordsIsEmpty = false;
            }
        }
        else {
            viewModelRecordsIsEmpty = false;
            viewModelRefreshStatusGetValue = false;
        }
        if (recordsDirtyFlags != 0) {
            // The adapter gets the list, the item layout and the click callback; a null list is
            // passed on as is.
            RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelRecordsGetValue, R.layout.item_report_record, clickCallback, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersKt.setVisible(this.emptyView, viewModelRecordsIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelRefreshStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel.records
        flag 2 (0x4L): clickCallback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
