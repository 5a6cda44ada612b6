package com.valsarex.coach.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.OnTabSelectedListener;

/**
 * Exposes the left and right image views. imageUri, position and handler are variables set after
 * construction.
 */
public abstract class ImagePickerBinding extends ViewDataBinding {

  protected Integer position;

  public final ImageView leftImage;

  public final ImageView rightImage;

  protected Uri imageUri;

  protected OnTabSelectedListener handler;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
