package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_week_day label; its one variable is the text.
 */
public abstract class TextOnlyBindingBase extends ViewDataBinding {
    @Nullable
    protected String text;

    protected TextOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);
}
