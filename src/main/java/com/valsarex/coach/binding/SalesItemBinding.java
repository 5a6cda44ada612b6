/*
 * Declares the binding for a sales item layout. It exposes the name, price, count, amount, date,
 * status and remark TextViews as public fields and holds a SalesItem in a protected field for the
 * layout to use.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.SalesItem;

public abstract class SalesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSalesName;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvSalesDate;

  @NonNull
  public final TextView tvSalesStatus;

  @NonNull
  public final TextView tvSalesRemark;

  /**
   * There is no setter in this class, so a subclass is what assigns salesItem.
   */
  protected SalesItem salesItem;

  protected SalesItemBinding(Object bindingComponent, View root, int localFieldCount,
      View dividerTop, TextView tvSalesName, TextView tvSalesPrice, TextView tvSalesCount,
      TextView tvSalesAmount, TextView tvSalesDate, TextView tvSalesStatus,
      TextView tvSalesRemark) {
    super(bindingComponent, root, localFieldCount);
    this.tvSalesName = tvSalesName;
    this.tvSalesPrice = tvSalesPrice;
    this.tvSalesCount = tvSalesCount;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesDate = tvSalesDate;
    this.tvSalesStatus = tvSalesStatus;
    this.tvSalesRemark = tvSalesRemark;
  }
}
