/*
 * Holds typed references to a leave-list fragment's SwipeRefreshLayout and empty-state container,
 * plus a slot for a LeaveFragViewModel. A concrete subclass passes the inflated views to the
 * protected constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.LeaveFragViewModel;

public abstract class FragmentLeaveBinding extends ViewDataBinding {
    protected LeaveFragViewModel viewModel;

  public final android.widget.LinearLayout emptyContainer;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are positional: the LinearLayout given second becomes emptyContainer, and the
     * SwipeRefreshLayout given third becomes refreshLayout.
     */
    protected FragmentLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout emptyContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
    this.refreshLayout = refreshLayout;
    }

}
