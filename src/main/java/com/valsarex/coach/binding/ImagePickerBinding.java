/*
 * Base binding for an image picker cell: it exposes the ic_add and imagePicker views given by the
 * concrete class, and holds the position, image Uri and OnTabSelectedListener that its layout
 * binds to.
 */
package com.valsarex.coach.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.OnTabSelectedListener;

public abstract class ImagePickerBinding extends ViewDataBinding {

  protected Integer mPosition;

  public final ImageView ic_add;

  public final ImageView imagePicker;

  protected Uri mImageUri;

  protected OnTabSelectedListener mHandler;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ic_add, ImageView imagePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic_add = ic_add;
    this.imagePicker = imagePicker;
  }
}
