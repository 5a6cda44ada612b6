/*
 * Binding for one media item. It holds the media to show, a second selectedMedia value, a click
 * callback and the item position, together with the image and name views that subclasses fill in.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MediaClickCallback;
import com.valsarex.coach.model.MediaBean;

public abstract class MediaItemBinding2 extends ViewDataBinding {
    protected MediaBean media;
    protected MediaBean selectedMedia;
    protected MediaClickCallback presenter;
    protected Integer position;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    protected MediaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        , ImageView imageView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
