/*
 * Abstract binding for a recruit list item that exposes three TextViews named label, content and
 * status, fixed in the constructor. It declares no bound variables, so callers fill the views
 * directly. inflate builds item_recruit, with the three-argument form using DataBindingUtil's
 * default component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class RecruitItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView status;

    protected RecruitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label, TextView content, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.content = content;
        this.status = status;
    }

    @NonNull
    public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters, and the row is attached only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_recruit, root,
            attachToRoot, component);
    }
}
