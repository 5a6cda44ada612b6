/*
 * Binding base with no view fields that holds a string list, a boxed position, a text string and
 * an OnItemClickListener.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

import java.util.List;

public abstract class TextItemBindingBase extends ViewDataBinding {
    @Nullable
    protected List<String> items;

    /**
     * Boxed, so it can be null; unboxing a null value throws NullPointerException.
     */
    @Nullable
    protected Integer position;

    @Nullable
    protected OnItemClickListener itemClickListener;

    @Nullable
    protected String text;

    protected TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
