/*
 * Abstract binding around a single PhotoView for a preview item. Static inflate methods build it
 * from R.layout.item_photo_preview with no parent.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.valsarex.coach.R;

public abstract class ItemPhotoPreviewBinding extends ViewDataBinding {
    public final PhotoView photoView;

    protected ItemPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    ,PhotoView photoView
                                    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    /**
     * Uses the default binding component and delegates to the two-argument form.
     */
    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view is returned detached for the caller
        // to place.
        return (ItemPhotoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_preview, null, false, component);
    }
}
