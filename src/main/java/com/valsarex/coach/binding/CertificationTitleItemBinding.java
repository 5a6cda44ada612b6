/*
 * Abstract binding for the certification title item layout, holding a title string for subclasses
 * to bind and static inflate methods that build the binding from that layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class CertificationTitleItemBinding extends ViewDataBinding {

    /**
     * Title text for the row; it starts null and this class declares no setter for it.
     */
    protected String mTitle;

    protected CertificationTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CertificationTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertificationTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CertificationTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_certification_title, root, attachToRoot, component);
    }

}
