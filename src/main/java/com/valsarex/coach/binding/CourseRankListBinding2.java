/*
 * Binds a CourseRankListVM to a pull-to-refresh list screen. The view model's rank list feeds a
 * RecyclerView adapter and an empty-state container, and its refresh status drives the
 * SwipeRefreshLayout. Setters and LiveData callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and redoes only
 * the groups they select. Bit 0x1 is a list change, 0x2 a refresh-status change, 0x4 a new view
 * model and 0x8 a full rebind, so the list group runs on mask 0xd and the refresh group on mask
 * 0xe.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.R;
import com.valsarex.coach.mine.CourseRankListVM;

public class CourseRankListBinding2 extends CourseRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id: iv_cover lands at index 3 and
        // tv_cover at index 4 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_cover, 4);
    }

    @NonNull
    private final RecyclerView recyclerView;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public CourseRankListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once into a 5-slot array: index 0 is the root
        // SwipeRefreshLayout, 1 the RecyclerView, 2 the container, and 3 and 4 the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "SuspiciousInvocationHandler", "RedundantArrayCreation", "ConstantConditions"})
    private CourseRankListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which updateLiveDataRegistration uses as slot 0
        // for the list and slot 1 for the refresh status.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 is part of both 0xd and 0xe, the next
                // executeBindings reruns every group whatever bits were pending.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (31 == variableId) {
            setViewModel((CourseRankListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CourseRankListVM ViewModel) {
        this.courseRankList = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument to updateLiveDataRegistration in
                // executeBindings; an unknown slot returns false and schedules nothing.
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.CourseRankBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.CourseRankBean>> androidxLifecycleLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks the base class to rebind, and bit
        // 0x1 limits that rebind to the list group, since 0x1 & 0xe is 0.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.lifecycle.MutableLiveData<Boolean> androidxLifecycleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCourseGet = null;
        int viewModelLayoutId = 0;
        boolean uiEmpty = false;
        boolean viewModelRefreshStatusGet = false;
        java.util.List<com.valsarex.coach.model.CourseRankBean> viewModelListGet = null;
        com.valsarex.coach.mine.CourseRankListVM viewModel = this.courseRankList;
        androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.CourseRankBean>> viewModelList = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelRefreshStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutId
                            viewModelLayoutId = viewModel.getItemLayoutId();
                            // read viewModel.list
                            viewModelList = viewModel.getRankList();
                            // read viewModel.course
                            viewModelCourseGet = viewModel.getValueSuffix();
                        }
                        // Called even when viewModel is null, so a null here drops the observer on
                        // the previous list LiveData instead of leaving it attached.
                        updateLiveDataRegistration(0, viewModelList);

                        if (viewModelList != null) {
                            // read viewModel.list.getValue()
                            viewModelListGet = viewModelList.getValue();
                        }

                        // uiEmpty is true only for a non-null empty list: a value of [] gives
                        // true, while a null value or a missing view model leaves it false.
                        if (viewModelListGet != null) {
                            // read viewModel.list.getValue().isEmpty()
                            uiEmpty = viewModelListGet.isEmpty();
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
                            viewModelRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelRefreshStatus.getValue());
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.container, uiEmpty);
            // The list, the item layout id and the value suffix are all re-read only under mask
            // 0xd, so a refresh-status change on its own leaves the adapter untouched.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelListGet, viewModelLayoutId, null, viewModelCourseGet, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelRefreshStatusGet);
        }
    }
}
