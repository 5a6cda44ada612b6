/*
 * Binding base with no view fields that holds a value, a selected value, a label and an
 * OnItemClickListener for a concrete binding to use.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class ItemSelectableTextBase extends ViewDataBinding {
    /**
     * Boxed, so it may be null; unboxing a null value throws NullPointerException.
     */
    @Nullable
    protected Integer mValue;

    @Nullable
    protected Integer mSelected;

    @Nullable
    protected OnItemClickListener mListener;

    @Nullable
    protected String mLabel;

    protected ItemSelectableTextBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
