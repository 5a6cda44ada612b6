/*
 * Base binding for a typed product list item. It holds the name and price text views and three
 * bindable values, the click listener, the product and its position, which subclasses bind to
 * those views.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.TypeProduct;

public abstract class TypeProductItemBinding extends ViewDataBinding {
  @NonNull
  public  final TextView nameView;

  @NonNull
  public  final TextView priceView;

  @Bindable
  protected OnItemClickListener itemClickListener;

  @Bindable
  protected TypeProduct typeProduct;

  @Bindable
  protected Integer position;

  protected TypeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentLayout, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
