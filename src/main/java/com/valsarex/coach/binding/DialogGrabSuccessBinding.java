/*
 * Inflates the grab-success dialog layout into a typed binding. The one-argument inflate fills in
 * the default binding component and delegates to the two-argument form. That form inflates with no
 * parent and without attaching, so the caller must place the returned root view itself.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class DialogGrabSuccessBinding extends ViewDataBinding {

    protected DialogGrabSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static DialogGrabSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGrabSuccessBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogGrabSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grab_success, null, false, bindingComponent);
    }

}
