/*
 * Base binding for the sales record screen: it exposes the content layout, swipe refresh layout,
 * toolbar, total text and divider given by the concrete class, and holds the SalesRecordViewModel
 * that it binds against.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.mine.SalesRecordViewModel;

public abstract class SalesRecordBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView totalText;

  /**
   * divider is typed as a plain View, so any view class in the layout fits.
   */
  public final View divider;

  protected SalesRecordViewModel viewModel;

  protected SalesRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
      TextView totalText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.divider = divider;
  }
}
