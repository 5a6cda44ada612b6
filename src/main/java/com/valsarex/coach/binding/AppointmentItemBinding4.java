/*
 * Binds an appointment row. setAppointment and setTitle store their values and set dirty bits, and
 * executeBindings later reads those bits to push the title into orderInfoView and the
 * appointment's price and point text into phoneView and priceView. mDirtyFlags is shared state
 * guarded by synchronized(this). Bit 0x1 marks the appointment, 0x2 the title and 0x4 a full
 * refresh, which lies inside both masks 0x5 and 0x6. The private constructor takes the views from
 * an eight-slot array and calls invalidateAll, so the first pass fills every bound view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class AppointmentItemBinding4 extends AppointmentItemBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to array slots: tv_order_info to 4, tv_phone to 5, tv_price to 6 and tv_points
   * to 7, all handed to the superclass; slots 0 to 3 are read in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_info, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_points, 7);
  }

  // views
  @NonNull private final RelativeLayout rootLayout;

  @Nullable private final TextView orderInfoView;
  @Nullable private final TextView phoneView;
  @Nullable private final TextView priceView;

  // State
  private long mDirtyFlags = -1;

  /**
   * Routes a variable id to its setter: 11 to setAppointment and 29 to setTitle. Any other id
   * leaves the value unused and returns false, and a value of the wrong type makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // appointment
    if (11 == variableId) {
      setAppointment((com.valsarex.coach.model.AppointmentBean) variable);
    // title
    } else if (29 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the bits under the lock, so a setter running during this pass sets fresh
    // bits and schedules another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pointText = null;
    com.valsarex.coach.model.AppointmentBean appointment = this.appointment;
    java.lang.String title = this.title;
    java.lang.String price = null;

    // Mask 0x5 covers the appointment bit and the full-refresh bit. With a null appointment both
    // strings stay null, so the two views below are given null text.
    if ((dirtyFlags & 0x5L) != 0) {

      if (appointment != null) {
        // read appointment.pointText
        pointText = appointment.getPointText();
        // read appointment.price
        price = appointment.getPrice();
      }
    }
    // Mask 0x6 covers the title bit and full refresh; for example, flags 0x1 alone skip this block
    // and leave orderInfoView untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderInfoView, title);
    }
    // Same mask as the read above, so the views are only written when the strings were just read
    // in this pass.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, pointText);
    }
  }

  /* flag mapping
  flag 0 (0x1L): appointment
  flag 1 (0x2L): title
  flag 2 (0x4L): null
  flag mapping end*/

  public AppointmentItemBinding4(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 3 for the root and the three views kept here, and 4 to 7 for the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AppointmentItemBinding4(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots go to the superclass as 4, 5, 7, 6, so tv_points (7) is passed before tv_price (6);
    // changing either side alone attaches views to the wrong fields.
    super(
        bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[6]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Each view's tag is cleared once it is held in a field.
    this.rootLayout.setTag(null);
    this.orderInfoView = (android.widget.TextView) bindings[1];
    this.orderInfoView.setTag(null);
    this.phoneView = (android.widget.TextView) bindings[2];
    this.phoneView.setTag(null);
    this.priceView = (android.widget.TextView) bindings[3];
    this.priceView.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view.
    setRootTag(root);
    // Sets the full-refresh bit and requests a rebind, so the first executeBindings fills every
    // bound view.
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
   * Overwrites rather than ORs the flags with 0x4, which both masks in executeBindings include.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Stores the bean, marks bit 0x1, notifies listeners of property 11 and asks for a rebind; the
   * views change only when executeBindings runs.
   */
  @Override
  public void setAppointment(@Nullable com.valsarex.coach.model.AppointmentBean appointment) {
    this.appointment = appointment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Same pattern as setAppointment, with bit 0x2 and property 29.
   */
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  /**
   * No observed fields are registered, so no field change ever sets a dirty bit.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
