/*
 * Abstract binding for a video render tile. It exposes the video renderer view and the name and
 * status labels, and takes a user and a muted flag through abstract setters. Its static inflate
 * methods create it from item_render, using the default data-binding component unless one is
 * given.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valsarex.coach.R;
import com.valsarex.coach.model.NimUserExtention;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

public abstract class RenderItemBinding extends ViewDataBinding {

    public abstract void setUser(@Nullable NimUserExtention user);

    /**
     * Boxed Boolean; the annotation permits null, which is a third state distinct from true and
     * false.
     */
    public abstract void setMuted(@Nullable Boolean muted);

    protected NimUserExtention mUser;

    protected Boolean mMuted;

    /**
     * Public and final, so code outside the binding can reach this tile's video surface directly.
     */
    @NonNull
    public final AVChatSurfaceViewRenderer renderer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    protected RenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AVChatSurfaceViewRenderer renderer, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renderer = renderer;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component to inflate item_render.
     */
    @NonNull
    public static RenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tile is added to root during inflation; with false it stays
        // detached, and root only supplies layout parameters.
        return (RenderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_render, root, attachToRoot, component);
    }
}
