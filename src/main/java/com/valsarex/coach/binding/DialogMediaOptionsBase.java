/*
 * Holds the play, delete, close, download and title views of the sheet_music_operate layout plus a
 * nullable MediaBean. Its static inflate methods create the concrete binding for that layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.MediaBean;

public abstract class DialogMediaOptionsBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected with no setter in this class, so only subclasses or same-package code can assign
     * it.
     */
    @Nullable
    protected MediaBean mediaBean;

    protected DialogMediaOptionsBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivPlay, ImageView ivDelete, View divider1, View divider2, TextView tvArtist,
                                     TextView ivClose, TextView tvDownload, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivDelete = ivDelete;
        this.ivClose = ivClose;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMediaOptionsBase inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default binding component set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMediaOptionsBase inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back detached and
        // without parent layout params. The cast throws ClassCastException if the layout's binding
        // is not a DialogMediaOptionsBase.
        return ((DialogMediaOptionsBase) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_music_operate, null, false, component));
    }

}
