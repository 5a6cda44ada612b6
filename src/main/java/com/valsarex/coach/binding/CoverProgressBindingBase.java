/*
 * Holds the four views of one music row and two static factories that inflate
 * item_music_before_class through the data-binding runtime and cast the result to this type. The
 * three-argument form only supplies the default binding component to the four-argument one.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.uicomponent.widget.CircleProgressBar;

/**
 * Base for the item_music_before_class row: cover, state icon, download progress and name. It has
 * no variables; the adapter writes the views itself.
 */
public abstract class CoverProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    protected CoverProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover, ImageView ivStatus, CircleProgressBar progressBar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivStatus = ivStatus;
        this.progressBar = progressBar;
        this.tvName = tvName;
    }

    @NonNull
    public static CoverProgressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverProgressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the generated mapper maps this layout to a subclass of this
        // type; with attachToRoot true and a non-null root, the inflater adds the row to root.
        return (CoverProgressBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_music_before_class, root, attachToRoot, component);
    }
}
