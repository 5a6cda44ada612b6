/*
 * Binds a payment-options row to an OrderViewModel. setViewModel marks bit 0x10, and
 * executeBindings re-reads four LiveData from the model, registering them as observed fields 0 to
 * 3 so that later value changes reach onFieldChange and set that field's dirty bit. The train
 * detail drives the row's visibility and usable-points text, the points drive the points text, and
 * two Boolean LiveData drive the check box's checked and enabled states. checkedListener writes
 * user toggles back into the agreed LiveData for a two-way binding. mDirtyFlags is guarded by
 * synchronized(this), and bit 0x20 marks a full refresh.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.model.PointsBean;
import com.valsarex.coach.model.TrainDetailBean;
import com.valsarex.coach.train.OrderViewModel;

public class OrderPayBinding2 extends OrderItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tv_credits has an id entry, at slot 4; slots 0 to 3 are read in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_credits, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // Writes the check box state back into viewModel.Checked
  private InverseBindingListener checkedListener =
      new InverseBindingListener() {
        // Runs when the check box changes and reads its current state. The value is stored only if
        // both the view model and its agreed LiveData are non-null, so otherwise the toggle is
        // dropped.
        @Override
        public void onChange() {
          boolean isChecked = cbSelect.isChecked();
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.Checked != null
          boolean javaLangObjectNull = false;
          OrderViewModel viewModel = OrderPayBinding2.this.viewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked =
                null;

            // This is the same LiveData that executeBindings reads for the checked state, so the
            // view and the model share one value.
            checked = viewModel.getAgreed();

            javaLangObjectNull = (checked) != (null);
            if (javaLangObjectNull) {

              checked.setValue(isChecked);
            }
          }
        }
      };

  // State
  private long mDirtyFlags = -1;

  public OrderPayBinding2(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Field id 0 means the whole value changed; it sets bit 0x8 so only the points text is rebound.
   * Any other field id returns false and sets nothing.
   */
  private boolean onPointsChanged(
      androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.PointsBean> Points, int fieldId) {
    // BR._all
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 0x1, which rebinds the visibility and usable-points text through mask 0x31.
   */
  private boolean onDetailChanged(
      androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TrainDetailBean> Detail,
      int fieldId) {
    // BR._all
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 0x4, which refreshes the checked state through mask 0x34.
   */
  private boolean onCheckedChanged(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
    // BR._all
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 31 routes to setViewModel; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel
    if (31 == variableId) {
      setViewModel((com.valsarex.coach.train.OrderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
   * Sets only 0x20. Every mask checked in executeBindings contains 0x20, so one pass reads all
   * four LiveData and also attaches checkedListener, which only this bit triggers.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private OrderPayBinding2(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // The 4 reserves four observed-field slots, matching localFieldId 0 to 3 in onFieldChange.
    // Slot 3 is the check box, 4 the credits text, 1 the order time and 2 the order status text.
    super(
        bindingComponent,
        root,
        4,
        (android.widget.CheckBox) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.cbSelect.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvOrderTime.setTag(null);
    this.tvOrderStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks 0x10, which lies in all four read masks, so each LiveData is fetched again from the new
   * model and its registration is replaced. With a null model every registration is dropped: the
   * box becomes unchecked and disabled, the visibility flag is false and both texts become null.
   */
  @Override
  public void setViewModel(@Nullable com.valsarex.coach.train.OrderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear the bits under the lock, so changes arriving during this pass set fresh
      // bits and trigger another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.Detail.value.canUsePoint
    boolean uIOrderPayDetailBindBool = false;
    java.lang.String canUsePointText = null;
    java.lang.String pointsText = null;
    com.valsarex.coach.train.OrderViewModel viewModel = this.viewModel;
    LiveData<TrainDetailBean> detail = null;
    LiveData<java.lang.Boolean> checked = null;
    LiveData<PointsBean> points = null;
    com.valsarex.coach.model.TrainDetailBean detailValue = null;
    java.lang.Boolean enabledValue = null;
    java.lang.Boolean checkedValue = null;
    com.valsarex.coach.model.PointsBean pointsValue = null;
    LiveData<java.lang.Boolean> enabled = null;

    // 0x3f is the union of all six bits; a pass with no bits set skips every read.
    if ((dirtyFlags & 0x3fL) != 0) {

      // 0x31 means the detail value changed, the view model was replaced, or a full refresh was
      // requested.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.Detail
          detail = viewModel.getTrainDetail();
        }
        // Re-registers field 0 each time this block runs, so observation follows whichever
        // LiveData the current model returns, and a null detail drops the old registration.
        updateLiveDataRegistration(0, detail);

        if (detail != null) {
          // read viewModel.Detail.value
          detailValue = detail.getValue();
        }

        // With no detail value, the text stays null and the flag passed to setVisible stays false.
        if (detailValue != null) {
          canUsePointText = detailValue.getCanUsePointText();
          uIOrderPayDetailBindBool = detailValue.getCanUsePoint();
        }
      }
      // 0x32 covers the enabled LiveData, which the view model exposes as getPointsEnough.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.Enabled
          enabled = viewModel.getPointsEnough();
        }
        updateLiveDataRegistration(1, enabled);

        if (enabled != null) {
          // read viewModel.Enabled.value
          enabledValue = enabled.getValue();
        }
      }
      // 0x34 covers the agreed LiveData, registered as field 2.
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.Checked
          checked = viewModel.getAgreed();
        }
        updateLiveDataRegistration(2, checked);

        if (checked != null) {
          // read viewModel.Checked.value
          checkedValue = checked.getValue();
        }
      }
      // 0x38 covers the points LiveData, registered as field 3; a null points value leaves the
      // text null.
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.Points
          points = viewModel.getPoints();
        }
        updateLiveDataRegistration(3, points);

        if (points != null) {
          // read viewModel.Points.value
          pointsValue = points.getValue();
        }

        if (pointsValue != null) {
          pointsText = pointsValue.getPointsText();
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // safeUnbox turns a null Boolean into false, so a missing value unchecks the box instead of
      // throwing.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
          this.cbSelect, androidx.databinding.ViewDataBinding.safeUnbox(checkedValue));
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.cbSelect.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabledValue));
    }
    // The listener is attached only on a full refresh, meaning the first pass after construction
    // or after invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(
          this.cbSelect, null, checkedListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Visibility of the whole row follows the detail's canUsePoint value.
      com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(
          this.rootLayout, uIOrderPayDetailBindBool);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.tvOrderTime, canUsePointText);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, pointsText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the registration index used in executeBindings: 0 detail, 1 enabled, 2
    // checked, 3 points. A true result means a dirty bit was set and a rebind should follow.
    switch (localFieldId) {
      case 0:
        return onDetailChanged((MutableLiveData<TrainDetailBean>) object, fieldId);
      case 1:
        return onEnabledChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onCheckedChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3:
        return onPointsChanged((MutableLiveData<PointsBean>) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x2 so only the enabled state is rebound; for example, flags 0x2 match mask 0x32 but
   * not 0x31, 0x34 or 0x38.
   */
  private boolean onEnabledChanged(MutableLiveData<java.lang.Boolean> enabled, int fieldId) {
    // BR._all
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
  flag 0 (0x1L): viewModel.Detail
  flag 1 (0x2L): viewModel.Enabled
  flag 2 (0x4L): viewModel.Checked
  flag 3 (0x8L): viewModel.Points
  flag 4 (0x10L): viewModel
  flag 5 (0x20L): null
  flag mapping end*/
}
