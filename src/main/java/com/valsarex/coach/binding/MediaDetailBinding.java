/*
 * Binding for a media detail layout with a single title view and variables for position, total
 * count, the MediaBean and a MediaItemCallback presenter; it stores the view and forwards setup to
 * ViewDataBinding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MediaItemCallback;
import com.valsarex.coach.model.MediaBean;

public abstract class MediaDetailBinding extends ViewDataBinding {

    // variables
    protected Integer mPosition;
    protected Integer mCount;
    protected MediaBean mMedia;
    protected MediaItemCallback mPresenter;
    // views
    public final TextView titleText;

    protected MediaDetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
