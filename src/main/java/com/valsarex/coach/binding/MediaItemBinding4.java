/*
 * Abstract binding for a media list item. It exposes the cover and play icon images and a name
 * text, and holds a MediaBean, its position, the full media list, a count and an
 * OnItemClickListener for subclasses to bind. No setters or inflate method are declared here.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MediaBean;

import java.util.List;

public abstract class MediaItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView name;
    protected MediaBean media;
    protected Integer position;
    protected OnItemClickListener itemListener;
    protected List<MediaBean> mediaList;
    protected Integer count;

    protected MediaItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cover, ImageView playIcon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.playIcon = playIcon;
        this.name = name;
    }

}
