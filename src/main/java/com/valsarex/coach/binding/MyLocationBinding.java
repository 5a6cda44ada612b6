/*
 * Abstract binding for the my-location layout with one title field. inflate creates it from
 * layout_my_location without a parent, using the default data-binding component unless one is
 * passed.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valsarex.coach.R;

public abstract class MyLocationBinding extends ViewDataBinding {

    protected String mTitle;

    protected MyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static MyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root-level layout_ attributes have no container to
        // build LayoutParams from, and the view is returned detached.
        return (MyLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_location, null, false, component);
    }
}
