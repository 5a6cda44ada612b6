/*
 * Abstract binding for a music list row. It exposes an ImageView and a TextView handed in by a
 * subclass. Protected slots hold one MyMusicList item, its Integer position, the whole list, and a
 * click listener for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MyMusicList;

import java.util.List;

public abstract class MusicListBinding extends ViewDataBinding {

    /**
     * The two views are stored in the order given, so a subclass must pass the image first and the
     * text second.
     */
    protected MusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    protected MyMusicList musicItem;

    protected Integer position;

    protected List<MyMusicList> musicList;

    protected OnItemClickListener listener;

}
