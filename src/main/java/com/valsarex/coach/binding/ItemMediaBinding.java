/*
 * Abstract binding for a media item exposing an add button, a cover image and a name view. It also
 * holds a MediaBean, its position, a click listener and the full media list for a subclass to
 * bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MediaBean;

import java.util.List;

public abstract class ItemMediaBinding extends ViewDataBinding {
    public final ImageView addButton;
    public final ImageView coverImage;
    public final TextView nameView;
    protected MediaBean mMedia;
    protected Integer mPosition;
    protected OnItemClickListener mListener;
    /**
     * Holding the whole list, not just one bean, lets a subclass's click handling reach items
     * other than this row's.
     */
    protected List<MediaBean> mMediaList;

    protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
                             ,ImageView addButton
                              ,ImageView coverImage
                              ,TextView nameView
                              ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.coverImage = coverImage;
        this.nameView = nameView;
    }

}
