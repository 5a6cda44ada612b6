/*
 * Shows a PDF screen whose toolbar title follows the name of the PhotoBean held in the view
 * model's LiveData. Setting the model, or a change in that LiveData, marks mDirtyFlags and
 * requests a rebind. executeBindings then re-registers the observer and writes the name into the
 * toolbar.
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
import androidx.lifecycle.MutableLiveData;

import com.github.barteksc.pdfviewer.PDFView;
import com.valsarex.coach.R;
import com.valsarex.coach.mine.media.PdfViewModel;
import com.valsarex.coach.model.PhotoBean;

public class PdfViewBindingImpl extends PdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the PDF view is found by id. The toolbar in slot 1 is a bound view, located through
        // its binding tag.
        sViewsWithIds.put(R.id.pdfView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single photo LiveData slot.
        super(bindingComponent, root, 1
            , (PDFView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone satisfies the 0x7 mask in executeBindings, so the
                // first pass sets the title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((PdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PdfViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the photo LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoto((MutableLiveData<PhotoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoto(MutableLiveData<PhotoBean> ModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a change that lands during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PhotoBean> ModelPhoto = null;
        PdfViewModel Model = mViewModel;
        String photoName = null;
        PhotoBean photoGetValue = null;

        // 0x7 covers all three flags. Any change re-reads the LiveData, because the title is the
        // only bound value.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (Model != null) {
                        ModelPhoto = Model.getPhotoLiveData();
                    }
                    // Registering null when no model is set stops observing the previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, ModelPhoto);

                    photoGetValue = ModelPhoto != null ? ModelPhoto.getValue() : null;

                    // A missing model, LiveData value or photo leaves photoName null, and the
                    // toolbar title is then set to null.
                    if (photoGetValue != null) {
                        photoName = photoGetValue.getName();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(photoName);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.photo
        flag 1 (0x2L): Model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
