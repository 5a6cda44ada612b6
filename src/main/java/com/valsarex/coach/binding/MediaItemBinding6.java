/*
 * Binding for a media item with an image view, a title view and one MediaBean variable. It only
 * forwards setup to ViewDataBinding and keeps both views as final fields.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.MediaBean;

public abstract class MediaItemBinding6 extends ViewDataBinding {

    // variables
    protected MediaBean mMedia;
    // views
    public final ImageView imageView;
    public final TextView titleText;

    protected MediaItemBinding6(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
