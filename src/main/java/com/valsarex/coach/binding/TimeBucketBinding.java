/*
 * Abstract binding for the item_time_bucket layout that exposes no views as fields. Static inflate
 * helpers create it, and it holds a nullable time slot, position and item click listener for
 * subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.TimeSlotBean;

public abstract class TimeBucketBinding extends ViewDataBinding {
  @NonNull
  public static TimeBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimeBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the view to root only when attachToRoot is true, otherwise root only supplies layout
    // parameters; the result is cast, so the layout must be bound by this class.
    return (TimeBucketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_bucket, root, attachToRoot, bindingComponent);
  }

  // variables
  @Nullable
  protected TimeSlotBean mTimeSlot;
  @Nullable
  protected Integer mPosition;
  @Nullable
  protected OnItemClickListener mItemClickListener;

  protected TimeBucketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
