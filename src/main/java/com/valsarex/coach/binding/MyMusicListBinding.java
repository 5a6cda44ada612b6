/*
 * Abstract binding for one music-list row. It exposes a cover image, a play icon and a title
 * label, and holds a listener, the list entry, its position and a selected flag for the concrete
 * subclass to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MyMusicList;

public abstract class MyMusicListBinding extends ViewDataBinding {

    protected OnItemClickListener mListener;

    protected MyMusicList mMusicList;

    protected Integer mPosition;

    /**
     * Boxed Boolean, so it is null until assigned and true or false afterwards.
     */
    protected Boolean mSelected;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView titleText;

    protected MyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, ImageView playIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
    }
}
