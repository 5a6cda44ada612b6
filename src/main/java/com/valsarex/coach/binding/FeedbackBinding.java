/*
 * Abstract binding for the feedback screen that keeps final references to its RecyclerView and
 * Toolbar, plus a protected slot for the feedback view model. Subclasses pass the layout's views
 * and the local field count up through the constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.FeedbackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  protected FeedbackViewModel viewModel;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
