/*
 * Base binding for a product cover item. Subclasses store the title, position and
 * OnItemClickListener through the abstract setters, and the inflate methods build
 * item_product_cover under a given parent.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;

public abstract class ProductCoverItemBinding extends ViewDataBinding {
  protected String mTitle;

  protected Integer mPosition;

  protected OnItemClickListener mListener;

  protected ProductCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setPosition(Integer position);

  public abstract void setListener(OnItemClickListener listener);

  public static ProductCoverItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new root to root at once;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCoverItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The same root and attachToRoot rules apply when a specific binding component is given.
    return ViewDataBinding.<ProductCoverItemBinding>inflateInternal(inflater, R.layout.item_product_cover, root, attachToRoot, component);
  }
}
