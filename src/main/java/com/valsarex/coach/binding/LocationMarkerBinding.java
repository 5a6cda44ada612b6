/*
 * Abstract binding for the location marker view. It keeps an address and a name that subclasses
 * set through setAddress and setName, and inflates layout_location_marker using DataBindingUtil's
 * default component when none is given.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * 自定义标记布局
 */
public abstract class LocationMarkerBinding extends ViewDataBinding {
    protected String mAddress;
    protected String mName;

    protected LocationMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAddress(@Nullable String address);

    public abstract void setName(@Nullable String name);

    @NonNull
    public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent or attachment, so the caller is responsible for placing the
        // returned root.
        return inflateInternal(inflater, R.layout.layout_location_marker, null, false, component);
    }
}
