/*
 * Abstract binding for an image item with a preview image and a delete image. Static inflate
 * methods build it from R.layout.item_image inside a given parent.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView previewImage;
    public final ImageView deleteImage;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
                             ,ImageView previewImage
                              ,ImageView deleteImage
                              ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.deleteImage = deleteImage;
    }

    /**
     * root supplies layout params. attachToRoot follows LayoutInflater rules: pass false when a
     * container such as a RecyclerView adds the view itself.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while item_image maps to this binding type.
        return (ItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }
}
