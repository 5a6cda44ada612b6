/*
 * Abstract binding for the grab-failure dialog layout with no exposed views; its inflate methods
 * build the layout without a parent.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class GrabFailureDialogBinding extends ViewDataBinding {

    protected GrabFailureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GrabFailureDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GrabFailureDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached view, ready to be handed to a
        // dialog as its content.
        return (GrabFailureDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grab_failure, null, false, component);
    }

}
