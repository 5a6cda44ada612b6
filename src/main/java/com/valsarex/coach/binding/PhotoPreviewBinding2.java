/*
 * Binds the photo preview screen to a PhotoViewModel, feeding the model's photo list and current
 * index into a RecyclerView of dot items. setViewModel and the two LiveData callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings then re-reads both values and passes them to
 * RecyclerViewBindingsKt.setChipAdapter. The view pager and back button are captured by id for the
 * base class but are not bound here.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.photopreview.PhotoViewModel;
import com.valsarex.coach.uicomponent.widget.FixedViewPager;

public class PhotoPreviewBinding2 extends PhotoPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts emptyLoader = null;

    private static final android.util.SparseIntArray viewIdsMap =
        new android.util.SparseIntArray();

    static {
        // Id-mapped views take slots 2 and 3; slots 0 and 1 are the tagged frame layout and
        // recycler view.
        viewIdsMap.put(R.id.view_pager, 2);
        viewIdsMap.put(R.id.iv_back, 3);
    }

    private final FrameLayout frameLayout;
    private final RecyclerView recyclerView;
    /**
     * Bits: 0x1 index and 0x2 photos (local fields 0 and 1), 0x4 a new view model, 0x8 a full
     * rebind. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long dirtyFlags = -1l;

    public PhotoPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, emptyLoader,
                viewIdsMap));
    }

    private PhotoPreviewBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Two local fields, matching the index and photo LiveData registrations.
        super(bindingComponent
            , root, 2
            , bindings[3] == null ? null : (ImageView) bindings[3]
            , bindings[2] == null ? null : (FixedViewPager) bindings[2]
        );

        this.frameLayout = (FrameLayout) bindings[0];

        this.frameLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];

        this.recyclerView.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x8L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 31, the id setViewModel announces, is accepted; any other id returns false.
        if (31 == variableId) {


            setViewModel((PhotoViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(PhotoViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside the 0xf mask, so a new model re-reads both LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so updates arriving during binding start
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valsarex.coach.photopreview.PhotoViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIndex = null;
        java.util.List<java.lang.Object> viewModelItemsGetValue = null;

        // Any pending bit re-reads both values, so a change in the index alone still re-registers
        // and re-reads the photo list. A null model registers null, dropping earlier observers.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        viewModelIndex = viewModel.getIndex();
                        viewModelItems = viewModel.getPhotos();
                    }
                    updateLiveDataRegistration(0, viewModelIndex);
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelIndex != null) {
                        viewModelIndexGetValue = viewModelIndex.getValue();
                    }
                    if (viewModelItems != null) {
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With three photos and index 1, the adapter gets the three-item list, item_dot rows
            // and the value 1; either value is null if its LiveData holds none.
            RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelItemsGetValue, R.layout.item_dot, null, viewModelIndexGetValue, null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration index in executeBindings; returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
