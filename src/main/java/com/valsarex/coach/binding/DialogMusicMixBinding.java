/*
 * Holds ten views of the dialog_music_mix layout: a save button, close and cover images, a
 * music-list RecyclerView and six text views. Its static inflate methods build the concrete
 * binding. It declares no bindable variable of its own, so it only exposes these views through its
 * public fields.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public abstract class DialogMusicMixBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RecyclerView rvMusicList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvTip;

    /**
     * Copies the views into the public fields of the same name and passes _localFieldCount
     * straight to ViewDataBinding.
     */
    protected DialogMusicMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnSave, ImageView ivClose, ImageView ivCover, View divider4, RecyclerView rvMusicList,
                                    TextView tvTitle, TextView tvArtist, TextView tvDuration, TextView tvMode, TextView tvVolume,
                                    TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.rvMusicList = rvMusicList;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.tvDuration = tvDuration;
        this.tvMode = tvMode;
        this.tvVolume = tvVolume;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogMusicMixBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMusicMixBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the returned binding's root is
        // detached and must be attached by the caller. A layout whose binding is not a
        // DialogMusicMixBinding makes the cast throw ClassCastException.
        return ((DialogMusicMixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_music_mix, null, false, component));
    }

}
