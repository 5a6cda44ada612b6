package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.train.TrainContainerViewModel;

/**
 * Binds a TrainContainerViewModel. Its enabled LiveData shows or hides the tabs row, and the
 * action button calls onButtonClick.
 */
public class TrainTabsBindingImpl extends TrainContainerBinding implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab_layout and view_pager take slots 3 and 4. Slots 0 to 2 are found without ids, so
        // there are 5 slots.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout tabsLayout;
    private final Button actionButton;
    // listeners
    private final View.OnClickListener mCallback;

    public TrainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local id 0 is viewModel.enabled, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabsLayout = (android.widget.LinearLayout) bindings[1];
        this.tabsLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 31 is the BR id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setViewModel((TrainContainerViewModel) variable);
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
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(TrainContainerViewModel ViewModel) {
        // Stored in trainViewModel, which both executeBindings and onItemClick read.
        this.trainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        TrainContainerViewModel viewModel = this.trainViewModel;
        boolean viewModelEnabledGetValue = false;

        // 0x7 = enabled 0x1 | viewModel 0x2 | invalidate 0x4. Any of them makes enabled be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelEnabled = null;

            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.getShowError();
            }
            // Registering under local id 0 routes changes to onChangeViewModelEnabled. Passing
            // null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, viewModelEnabled);

            // read viewModel.enabled.getValue()
            viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisible(this.tabsLayout, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is set only on invalidate-all. The listener reads trainViewModel at click time,
            // so a new view model needs no new listener.
            this.actionButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int _index, android.view.View _view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TrainContainerViewModel viewModel = this.trainViewModel;



        // A click made before a view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loadConfig();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
