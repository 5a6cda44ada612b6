/*
 * Base binding for the take-order list screen: it exposes the SwipeRefreshLayout given by the
 * concrete class and holds the TakeOrderListViewModel that its layout binds to.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.takeorder.TakeOrderListViewModel;

public abstract class TakeOrderListBinding extends ViewDataBinding {

  protected TakeOrderListViewModel viewModel;

  public final SwipeRefreshLayout refreshLayout;

  protected TakeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
