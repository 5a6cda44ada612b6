/*
 * Abstract binding for the add-camera list item layout, with no bound views or variables; its
 * static inflate methods build the binding by inflating that layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class AddCameraItemBinding extends ViewDataBinding {

    protected AddCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static AddCameraItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding class registered for item_add_camera, so the cast
        // holds only while that layout maps to this type.
        return (AddCameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_camera, root, attachToRoot, component);
    }

    @NonNull
    public static AddCameraItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
