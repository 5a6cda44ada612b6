/*
 * Setting the view model sets bit 0x2, and a change of its showError value arrives in
 * onFieldChange and sets bit 0x1. executeBindings then re-reads showError, re-registers its
 * observer and passes the value to the error row's visibility. The reload button's listener is
 * attached once, on the invalidate-all pass, and it reads the view model only when clicked, so
 * swapping the view model needs no re-attach. The tab layout and view pager are found by id and
 * handed to the superclass untouched.
 */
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
 * Binds a TrainContainerViewModel. Its showError LiveData shows or hides the error row, and the
 * reload button in that row calls loadConfig.
 */
public class TrainTabsBindingImpl extends TrainContainerBinding implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and view pager carry no expressions and are found by id at indices 3 and
        // 4.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout errorLayout;
    private final Button reloadButton;
    // listeners
    private final View.OnClickListener mCallback;

    public TrainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 bindings: root 0, error row 1, reload button 2, plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local id 0 is viewModel.showError, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[1];
        this.errorLayout.setTag(null);
        this.reloadButton = (android.widget.Button) bindings[2];
        this.reloadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x7 and 0x4, so the first pass sets the error row and
                // the button listener.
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
        // 31 is the view model id; any other id returns false.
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
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        // Only BR._all marks showError dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(TrainContainerViewModel ViewModel) {
        this.trainViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces showError to be read from the new view model, so the error row
            // follows the new model at once.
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
        boolean viewModelShowErrorGetValue = false;

        // 0x7 = showError 0x1 | viewModel 0x2 | invalidate 0x4. Any of them makes showError be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelShowError = null;

            if (viewModel != null) {
                // read viewModel.showError
                viewModelShowError = viewModel.getShowError();
            }
            // Registering under local id 0 routes changes to onChangeViewModelShowError. Passing
            // null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, viewModelShowError);

            // read viewModel.showError.getValue()
            viewModelShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model or a null showError value unboxes to false, so the row is
            // passed false.
            BindingAdaptersKt.setVisible(this.errorLayout, viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on invalidate-all; changing the view model does not attach the listener again.
            this.reloadButton.setOnClickListener(mCallback);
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



        // With no view model the reload click does nothing; otherwise loadConfig runs on whichever
        // view model is current at click time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loadConfig();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
