/*
 * Abstract data-binding base that exposes one frame layout and holds a nullable OrderViewModel,
 * which subclasses set through setViewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.OrderViewModel;

public abstract class OrderBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  // variables
  @Nullable
  protected OrderViewModel mViewModel;

  protected OrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearLayout, TextView textView1, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frameLayout;
  }

  /**
   * Subclasses store the view model, which may be null, and decide how it reaches the layout.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);
}
