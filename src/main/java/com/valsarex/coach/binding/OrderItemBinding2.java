/*
 * Binds an order row that has no variables. A fifteen-slot mapping finds the title frame, status
 * and order-number texts, train image, name, location, date and price texts, divider line,
 * operation layout and four buttons, and passes them to the superclass. Only the root is kept in
 * this class. The dirty flag just records whether a rebind is pending, since executeBindings
 * writes to no view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class OrderItemBinding2 extends ItemTrainAppointBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids map to slots 1 to 14; slot 0 is the root, which is why the mapping asks for 15
   * slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_title, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tvOrderNumber, 3);
    sViewsWithIds.put(R.id.iv_train, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_location, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.layoutOperate, 10);
    sViewsWithIds.put(R.id.btn_feedback, 11);
    sViewsWithIds.put(R.id.btn_cancel, 12);
    sViewsWithIds.put(R.id.btn_pay, 13);
    sViewsWithIds.put(R.id.btn_sign, 14);
  }

  // views
  @NonNull private final RelativeLayout rootLayout;

  // State
  private long mDirtyFlags = -1;

  /**
   * Ignores the value and reports true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public OrderItemBinding2(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private OrderItemBinding2(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: cancel (12), feedback (11),
    // pay (13) and sign (14) first, then frame (1), image (4), operation layout (10), line (9),
    // and the texts date (7), location (6), name (5), order number (3), price (8) and status (2).
    // Reordering one list without the other attaches views to the wrong fields or fails a cast.
    super(
        bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.FrameLayout) bindings[1],
        (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[10],
        (android.view.View) bindings[9],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[2]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass after construction clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Overwrites the flags with 0x1 and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Only clears the flags; no view is written, so a rebind has no visible effect.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
