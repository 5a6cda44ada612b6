/*
 * Abstract binding for a live music mix list item. It exposes the cover image and title text and
 * keeps a MixMusicBean that subclasses receive through setMusic. The inflate overloads build
 * item_live_music_mix, with the three-argument one using DataBindingUtil's default component.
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
import com.valsarex.coach.model.MixMusicBean;

public abstract class LiveMusicMixItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView title;
    protected MixMusicBean mMusic;

    protected LiveMusicMixItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cover, @SuppressWarnings("unused") View view, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
    }

    /**
     * Accepts null, so the implementation has to handle an item with no music.
     */
    public abstract void setMusic(@Nullable MixMusicBean music);

    @NonNull
    public static LiveMusicMixItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMusicMixItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_live_music_mix, root,
            attachToRoot, component);
    }
}
