/*
 * Holds the sheet's two buttons, for selecting and for taking a photo, and inflates
 * sheet_take_photo with the default binding component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * Base of the photo pick sheet binding (sheet_take_photo): the select and take photo buttons.
 */
public abstract class PhotoPickBindingBase extends ViewDataBinding {
    public final Button selectPhotoText;
    public final Button takePhotoText;

    protected PhotoPickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button selectPhotoText, Button takePhotoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectPhotoText = selectPhotoText;
        this.takePhotoText = takePhotoText;
    }

    @NonNull
    public static PhotoPickBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller puts the root into its sheet; the cast holds
        // only while the layout maps to a subclass of this type.
        return (PhotoPickBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_take_photo, null, false, DataBindingUtil.getDefaultComponent());
    }
}
