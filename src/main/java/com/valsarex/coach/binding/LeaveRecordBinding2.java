/*
 * Binds a leave-record screen to a LeaveRecordViewModel, observing four LiveData sources (title,
 * typeList, refreshStatus and recordList) under local ids 0 to 3. Each change sets a bit in
 * mDirtyFlags through onFieldChange, setViewModel or invalidateAll. executeBindings then reads and
 * pushes only the groups whose masks match: the record list with its empty view, the month-option
 * list, the swipe-refresh state and the coverToggle text.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.mine.LeaveRecordViewModel;
import com.valsarex.coach.model.LeaveRecorderBean;

import java.util.List;

public class LeaveRecordBinding2 extends LeaveRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without binding expressions go to slots 6 to 10 of the 11-slot array built by
     * mapBindings; slots 0 to 5 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.tv_cover, 8);
        sViewsWithIds.put(R.id.ll_cover, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    private final LinearLayout rootLayout;
    private final RecyclerView rvLeaveRecords;
    private final LinearLayout llEmptyView;
    private final RecyclerView rvLeaveTypes;

    public LeaveRecordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaveRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvLeaveRecords = (RecyclerView) bindings[3];
        this.rvLeaveRecords.setTag(null);
        this.llEmptyView = (LinearLayout) bindings[4];
        this.llEmptyView.setTag(null);
        this.rvLeaveTypes = (RecyclerView) bindings[5];
        this.rvLeaveTypes.setTag(null);
        this.swipeRefresh.setTag(null);
        this.coverToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so this forces a full rebind.
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR._all marks the title bit 0x1 and requests a rebind; other field ids return false.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTypeList(androidx.lifecycle.MutableLiveData<java.util.List<String>> ViewModelTypeList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Record-list emissions set 0x8, which only the 0x38 blocks react to.
     */
    private boolean onChangeRecordList(androidx.lifecycle.MutableLiveData<java.util.List<LeaveRecorderBean>> ViewModelRecordList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTypeList((androidx.lifecycle.MutableLiveData<java.util.List<String>>) object, fieldId);
            case 2 :
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecordList((androidx.lifecycle.MutableLiveData<java.util.List<LeaveRecorderBean>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewModel((LeaveRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LeaveRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is present in masks 0x33, 0x34, 0x38 and 0x31, so a new view model re-reads
            // every source.
            mDirtyFlags |= 0x10L;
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
        LeaveRecordViewModel viewModel = mViewModel;
        // viewModel.title
        LiveData viewModelTitle = null;
        // viewModel.title.value
        String viewModelTitleValue = null;
        // viewModel.typeList
        LiveData viewModelTypeList = null;
        // viewModel.typeList.value
        List viewModelTypeListValue = null;
        int viewModelTextLayoutId = 0;
        // viewModel.listener
        OnItemClickListener viewModelListener = null;
        // viewModel.refreshStatus
        LiveData viewModelRefreshStatus = null;
        // viewModel.refreshStatus.value
        boolean viewModelRefreshStatusValue = false;
        int viewModelItemLayoutId = 0;
        // viewModel.recordList
        LiveData viewModelRecordList = null;
        // viewModel.recordList.value
        List viewModelRecordListValue = null;
        // viewModel.recordList.value.empty
        boolean viewModelRecordListValueEmpty = false;

        // Example: a title emission gives 0x1, which passes 0x33 and 0x31. The type chips are
        // rebuilt with the new title and the coverToggle text is updated, while the refresh and
        // record blocks are skipped. A recordList emission gives 0x8 and passes only 0x38.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title and typeList are read together because the title value is passed to the type
            // adapter alongside the option list.
            if ((dirtyFlags & 0x33L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getSelectedMonth();
                        // read viewModel.listener
                        viewModelListener = viewModel.getItemClickListener();
                        // read viewModel.typeList
                        viewModelTypeList = viewModel.getMonthOptions();
                        // read viewModel.textLayoutId
                        viewModelTextLayoutId = viewModel.getTextLayoutId();
                    }
                updateLiveDataRegistration(0, viewModelTitle);
                updateLiveDataRegistration(1, viewModelTypeList);


                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = (String) viewModelTitle.getValue();
                }


                if (viewModelTypeList != null) {
                    // read viewModel.typeList.value
                    viewModelTypeListValue = (List) viewModelTypeList.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                updateLiveDataRegistration(2, viewModelRefreshStatus);


                // read viewModel.refreshStatus.value
                viewModelRefreshStatusValue = ViewDataBinding.safeUnbox(viewModelRefreshStatus != null ? (Boolean) viewModelRefreshStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemLayoutId
                        viewModelItemLayoutId = viewModel.getItemLayoutId();
                        // read viewModel.recordList
                        viewModelRecordList = viewModel.getRecords();
                    }
                updateLiveDataRegistration(3, viewModelRecordList);


                if (viewModelRecordList != null) {
                    // read viewModel.recordList.value
                    viewModelRecordListValue = (List) viewModelRecordList.getValue();
                }


                // A null list leaves the empty flag false; a list with zero elements sets it true,
                // and a list of 3 records leaves it false.
                if (viewModelRecordListValue != null) {
                    // read viewModel.recordList.value.empty
                    viewModelRecordListValueEmpty = viewModelRecordListValue.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The record list is bound without an item listener or extra arguments.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvLeaveRecords, viewModelRecordListValue, viewModelItemLayoutId, null, null, null);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.llEmptyView, viewModelRecordListValueEmpty);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The type list gets the view model's listener, plus the title value as its fifth
            // argument.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvLeaveTypes, viewModelTypeListValue, viewModelTextLayoutId, viewModelListener, viewModelTitleValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.swipeRefresh, viewModelRefreshStatusValue);
        }
        // 0x31 leaves out the typeList bit, so a change to the options alone does not rewrite the
        // coverToggle text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.coverToggle, viewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.typeList
        flag 2 (0x4L): viewModel.refreshStatus
        flag 3 (0x8L): viewModel.recordList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
