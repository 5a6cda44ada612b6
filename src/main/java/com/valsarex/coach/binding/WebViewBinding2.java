/*
 * Drives a web page screen from a WebViewModel: the toolbar title follows the model's title
 * LiveData, and a progress bar's value and visibility follow its progress and loading LiveData.
 * setViewModel marks the model dirty, and each observed LiveData reports changes through
 * onFieldChange, which sets that LiveData's own dirty bit. executeBindings re-reads and
 * re-registers only the LiveData whose bit, or the model bit, is set, then updates the matching
 * views. The web view is only located, not bound.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.valsarex.coach.R;

public class WebViewBinding2 extends WebViewBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The web view is located by id into slot 3; slots 1 (toolbar) and 2 (progress bar) are
        // not in this map.
        sViewsWithIds.put(R.id.web_view, 3);
    }

    // views
    private final android.widget.LinearLayout layout;
    private final ProgressBar progressBar;

    /**
     * The bits are 0x1 progress, 0x2 title, 0x4 loading, 0x8 view model and 0x10 full bind.
     */
    private long mDirtyFlags = -1;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one slot for each LiveData that executeBindings
        // registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.valsarex.coach.uicomponent.widget.LollipopFixedWebView) bindings[3]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void setViewModel(com.valsarex.coach.home.WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The model bit is part of every mask in executeBindings, so a new model causes all
            // three LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.home.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // the slot used there.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> Progress, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole value, which is what a LiveData
        // reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.valsarex.coach.home.WebViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = 0;
        java.lang.String ViewModelGetTitleDataGetValue = null;
        androidx.lifecycle.LiveData<Integer> viewModelProgressData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingData = null;
        Integer ProgressGetValue = null;
        Boolean LoadingDataGetValue = null;

        // 0x1f is any bit at all; the inner blocks then narrow it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means progress, model or full bind. For example, when the progress LiveData
            // emits 40, onChangeProgress sets 0x1, and only this block and the setProgress below
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressData()
                        viewModelProgressData = viewModel.getProgressData();
                    }
                    // Called even when the LiveData is null, so a model without progress data
                    // drops any earlier observation; a non-null LiveData is observed so later
                    // values come back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelProgressData);


                    // safeUnbox below turns a null value into 0, so the bar always gets a plain
                    // int.
                    if (viewModelProgressData != null) {
                        // read viewModel.getProgressData().getValue()
                        ProgressGetValue = viewModelProgressData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ProgressGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleData()
                        viewModelTitleData = viewModel.getTitleData();
                    }
                    updateLiveDataRegistration(1, viewModelTitleData);


                    if (viewModelTitleData != null) {
                        // read viewModel.getTitleData().getValue()
                        ViewModelGetTitleDataGetValue = viewModelTitleData.getValue();
                    }
            }
            // 0x1c means loading, model or full bind; a null loading value unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingData()
                        viewModelLoadingData = viewModel.getLoadingData();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingData);


                    if (viewModelLoadingData != null) {
                        // read viewModel.getLoadingData().getValue()
                        LoadingDataGetValue = viewModelLoadingData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadingData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LoadingDataGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is updated apart from progress, so a loading change does not touch the
            // bar's value.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title is passed on to the toolbar unchanged.
            this.toolbar.setTitle(ViewModelGetTitleDataGetValue);
        }
    }
}
