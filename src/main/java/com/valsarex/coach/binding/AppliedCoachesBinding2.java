/*
 * Concrete binding that fills a RecyclerView with the applied coaches held in a view model's
 * LiveData. Setting the view model or a LiveData change sets bits in dirtyFlags and requests a
 * rebind; executeBindings then takes and clears the flags under a lock, re-registers the LiveData
 * observer, reads the current list and item layout id, and hands both to setChipAdapter. Bit 0x1
 * means the list changed, 0x2 the view model changed and 0x4 a full invalidation.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.model.AppointedMember;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.train.AppliedCoachesViewModel;

import java.util.List;

public class AppliedCoachesBinding2 extends AppliedCoachesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public AppliedCoachesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slots 0 and 1 are the tagged root and list, slot 2 the
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppliedCoachesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the applied-coaches
        // LiveData.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings binds the list even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view model variable id; any other id is rejected with false.
        if (31 == variableId) {
            setViewModel((AppliedCoachesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppliedCoachesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppliedCoachesViewModel viewModel = this.viewModel;
        int itemLayoutIdInt1 = 0;
        List listItemsValue = null;

        // Mask 0x7 covers all three bits, so any change re-reads both the layout id and the list;
        // with a null view model the adapter receives a null list and layout id 0.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelAppliedCoaches = null;

                if (viewModel != null) {
                    // read viewModel.itemLayoutId
                    itemLayoutIdInt1 = viewModel.getItemLayoutId();
                    // read viewModel.appliedCoaches
                    viewModelAppliedCoaches = viewModel.getAppliedCoaches();
                }
                // Passing null when the view model is absent drops the observer on any LiveData
                // previously held in slot 0.
                updateLiveDataRegistration(0, viewModelAppliedCoaches);

                if (viewModelAppliedCoaches != null) {
                    // read viewModel.appliedCoaches.getValue()
                    listItemsValue = (List) viewModelAppliedCoaches.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView1, listItemsValue, itemLayoutIdInt1, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.MutableLiveData<List<AppointedMember>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to rebind; bit 0x1 makes the next executeBindings read
     * the new list value.
     */
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<List<AppointedMember>> ViewModelAppliedCoaches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
