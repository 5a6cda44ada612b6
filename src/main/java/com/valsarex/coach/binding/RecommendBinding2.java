/*
 * Declares a binding whose layout has a SwipeRefreshLayout, exposed as refreshLayout, and keeps a
 * protected RecommendViewModel field for the layout's variable.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.shop.RecommendViewModel;

public abstract class RecommendBinding2 extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RecommendViewModel viewModel;

  protected RecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
