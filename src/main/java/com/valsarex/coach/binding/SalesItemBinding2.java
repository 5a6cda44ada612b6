/*
 * Binds a sales row to a SalesItem. setSalesItem stores the item and sets bit 0x1, and
 * executeBindings reads seven strings from it and writes them into seven text views held by the
 * superclass. Bit 0x2 marks a full refresh set by invalidateAll. Both bits fall inside the single
 * mask 0x3, which guards the reads and the writes. mDirtyFlags is guarded by synchronized(this),
 * and the divider line is the only view listed in sViewsWithIds.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class SalesItemBinding2 extends SalesItemBinding  {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The line sits at slot 8; the root is slot 0 and the seven text views fill slots 1 to 7.
    sViewsWithIds.put(R.id.line, 8);
  }
  
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // State
  private long mDirtyFlags = -1 ;
  
  /**
   * Id 26 routes to setSalesItem; any other id returns false and the value is not used.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // salesItem
      if (26 == variableId) {
          setSalesItem((com.valsarex.coach.model.SalesItem) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
  
  public SalesItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the text views at 1 to 7 and the line at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SalesItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The superclass takes the line (8) first, then text views from slots 3, 1, 5, 7, 4, 6 and
      // 2; changing either order alone puts views in the wrong fields.
      super(bindingComponent, root, 0
              , (android.view.View) bindings[8]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[2]
              );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Each text view written by executeBindings has its tag cleared once a superclass field
      // holds it.
      this.tvSalesName.setTag(null);
      this.tvSalesPrice.setTag(null);
      this.tvSalesCount.setTag(null);
      this.tvSalesAmount.setTag(null);
      this.tvSalesDate.setTag(null);
      this.tvSalesStatus.setTag(null);
      this.tvSalesRemark.setTag(null);
    setRootTag(root);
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
   * Overwrites the flags with 0x2, which mask 0x3 includes. The first pass therefore fills all
   * seven views even before setSalesItem is called, with null text when no item is set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the bits under the lock, so a setter running during this pass schedules
    // another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String spec = null;
    java.lang.String name = null;
    java.lang.String time = null;
    java.lang.String amountText = null;
    java.lang.String orderNoText = null;
    com.valsarex.coach.model.SalesItem salesItem = this.salesItem;
    java.lang.String date = null;
    java.lang.String priceText = null;
  
    // Mask 0x3 means the item was replaced or a full refresh was requested; a null item leaves all
    // seven strings null.
    if ((dirtyFlags & 0x3L) != 0) {
  
        if (salesItem != null) {
              // read salesItem.date
              date = salesItem.getDate();
              // read salesItem.specText
              spec = salesItem.getSpecText();
              // read salesItem.time
              time = salesItem.getTime();
              // read salesItem.name
              name = salesItem.getName();
              // read salesItem.orderNoText
              orderNoText = salesItem.getOrderNoText();
              // read salesItem.amountText
              amountText = salesItem.getAmountText();
              // read salesItem.priceText
              priceText = salesItem.getPriceText();
        }
    }
    // Same mask as the read, so the views are written only when the strings were just read in this
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

        // Each string goes to the view named in its call, for example amountText to tvSalesName
        // and date to tvSalesPrice.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesName, amountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesPrice, date);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesCount, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesAmount, orderNoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesDate, priceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesStatus, spec);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesRemark, time);
    }
  }
  /* flag mapping
  flag 0 (0x1L): salesItem
  flag 1 (0x2L): null
  flag mapping end*/

  public void setSalesItem(@Nullable com.valsarex.coach.model.SalesItem salesItem) {
    // Stores the item, marks bit 0x1 and notifies property 26; the views change only on the next
    // executeBindings.
    this.salesItem = salesItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * SalesItem is not observed, so changes inside the item show only after setSalesItem is called
   * again or invalidateAll runs.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
