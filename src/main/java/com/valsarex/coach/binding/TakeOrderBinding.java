/*
 * Binds a take-order screen to a TakeOrderViewModel, whose title and weekDays LiveData feed a chip
 * list in the RecyclerView. setViewModel marks bit 0x4. executeBindings then reads the title,
 * weekDays, item click listener and item layout id, registers the two LiveData as observed local
 * fields 0 and 1, and passes their current values to setChipAdapter. When either LiveData changes,
 * onFieldChange routes to onTitleChanged or onWeekDaysChanged, which set bit 0x1 or 0x2 and return
 * true so another pass runs. The two ImageViews, three TextViews and ViewPager go to the base
 * class with no bound values.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class TakeOrderBinding extends TakeOrderBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_arrange_setting, 2);
        sViewsWithIds.put(R.id.tv_back_today, 3);
        sViewsWithIds.put(R.id.tv_check_arrange, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout layoutRoot;

    public TakeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the LinearLayout root, 1 is the RecyclerView, which has no id entry,
        // and 2 to 7 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TakeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable local fields, matching the
        // registrations at indices 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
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
                setViewModel((com.valsarex.coach.takeorder.TakeOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.takeorder.TakeOrderViewModel ViewModel) {
        // A new view model marks only bit 0x4, yet the 0xf mask below still re-reads everything
        // from it, including the LiveData registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration, so 0 is the title LiveData
        // and 1 the weekDays LiveData; other indices return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onWeekDaysChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty; any other field id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWeekDaysChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>> ViewModelWeekDays, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelTitle = null;
        java.util.List<com.valsarex.coach.model.WeekDay> viewModelWeekDaysGetValue = null;
        com.valsarex.coach.takeorder.TakeOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.WeekDay>> viewModelWeekDays = null;
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        int viewModelItemLayoutId = 0;

        // Mask 0xf matches any of the four bits, so a title update alone still re-reads weekDays
        // and the listener and repeats the chip adapter call. Example: the title LiveData emits,
        // onTitleChanged sets 0x1, 0x1 & 0xf is nonzero, and setChipAdapter runs with all current
        // values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.weekDays
                    viewModelWeekDays = viewModel.getWeekDays();
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.getItemClickListener();
                    // read viewModel.itemLayoutId
                    viewModelItemLayoutId = viewModel.getItemLayoutId();
                }
                // Registration comes after the reads. A null LiveData, as when viewModel is null,
                // drops the earlier observer for that index, so an old view model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelTitle);
                updateLiveDataRegistration(1, viewModelWeekDays);


                // The value read is the LiveData's current one at binding time, or null if it has
                // none yet; the registration above brings later changes back through
                // onFieldChange.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    stringValueOfViewModelTitle = viewModelTitle.getValue();
                }
                if (viewModelWeekDays != null) {
                    // read viewModel.weekDays.getValue()
                    viewModelWeekDaysGetValue = viewModelWeekDays.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model, the list, listener and title arrive as null and the layout id as
            // 0.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelWeekDaysGetValue, viewModelItemLayoutId, viewModelItemClickListener, stringValueOfViewModelTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.weekDays
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
