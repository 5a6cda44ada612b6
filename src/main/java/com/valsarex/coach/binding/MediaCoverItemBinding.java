/*
 * Binding for a media cover item with one ImageView plus position, MediaBean and
 * OnItemClickListener variables; the constructor only passes setup to ViewDataBinding and keeps
 * the image view.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MediaBean;

public abstract class MediaCoverItemBinding extends ViewDataBinding {

    // variables
    protected Integer mPosition;
    protected MediaBean mMedia;
    protected OnItemClickListener mListener;
    // views
    public final ImageView coverImage;

    protected MediaCoverItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
    }
}
