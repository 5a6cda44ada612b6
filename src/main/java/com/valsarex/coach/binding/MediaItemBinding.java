/*
 * Base binding for one media list item: it exposes the thumbnail, delete icon and name text views,
 * and holds the item's MediaBean, the selected MediaBean, its position and a MediaClickCallback
 * for the layout's bindings.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MediaClickCallback;
import com.valsarex.coach.model.MediaBean;

public abstract class MediaItemBinding extends ViewDataBinding {

  protected MediaBean media;

  public final ImageView thumbnail;

  protected MediaClickCallback handler;

  public final ImageView deleteIcon;

  protected MediaBean selectedMedia;

  protected Integer position;

  public final TextView nameText;

  protected MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView deleteIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.deleteIcon = deleteIcon;
    this.nameText = nameText;
  }
}
