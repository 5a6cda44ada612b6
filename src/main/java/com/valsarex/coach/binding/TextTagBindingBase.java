/*
 * Declares a feedback tag's four nullable variables, its text, its position, the list of selected
 * tags and a click listener, with abstract setters, so the subclass decides which views each
 * variable updates and what a click passes on.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

import java.util.List;

/**
 * Base for the item_feedback_type tag: its text, position, the selected tags and the click
 * listener are the variables.
 */
public abstract class TextTagBindingBase extends ViewDataBinding {
    @Nullable
    protected String text;

    @Nullable
    protected Integer position;

    @Nullable
    protected List<String> tags;

    @Nullable
    protected OnItemClickListener listener;

    protected TextTagBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setTags(@Nullable List<String> tags);

    public abstract void setListener(@Nullable OnItemClickListener listener);
}
