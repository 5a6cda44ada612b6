/*
 * Declares the binding for an order item layout. It exposes the select CheckBox and the order time
 * and status TextViews as fields, and it needs a subclass to implement setViewModel for the
 * protected OrderViewModel field.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.OrderViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderStatus;

  protected OrderViewModel viewModel;

  /**
   * Only cbSelect, tvOrderTime and tvOrderStatus are stored; the base class receives the
   * component, root and local field count.
   */
  protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox cbSelect, TextView logo, TextView tvOrderTime, TextView tvOrderStatus) {
    super(bindingComponent, root, localFieldCount);
    this.cbSelect = cbSelect;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderStatus = tvOrderStatus;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);
}
