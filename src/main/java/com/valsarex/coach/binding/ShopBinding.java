/*
 * Abstract data-binding base for a screen with a banner, an image, a list, a swipe-refresh layout
 * and a text view, plus a ShopViewModel variable for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.shop.ShopViewModel;
import com.valsarex.coach.uicomponent.widget.RatioBanner;

public abstract class ShopBinding extends ViewDataBinding {
  @NonNull
  public final RatioBanner banner;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView emptyText;

  // variables
  protected ShopViewModel viewModel;

  /**
   * All five views are stored as final fields in argument order and, as annotated, stay non-null
   * for the binding's life.
   */
  protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioBanner banner, ImageView imageView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
