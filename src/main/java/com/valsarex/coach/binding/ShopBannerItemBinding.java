/*
 * Binding for the item_shop_banner layout that exposes its banner ImageView; the static inflate
 * methods build the layout with no parent, through either the default or a given binding
 * component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ShopBannerItemBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  protected ShopBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public static ShopBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopBannerItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<ShopBannerItemBinding>inflateInternal(inflater, R.layout.item_shop_banner, null, false, component);
  }
}
