/*
 * Holds typed references to an icon ImageView and the title, value and unit TextViews of the
 * item_appoint_count layout. Its static inflate methods create the binding from that layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ItemAppointCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvCountUnit;

  /**
   * Only the four views shown as fields are kept; the base class receives the component, root and
   * local field count.
   */
  protected ItemAppointCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCountTitle, TextView tvCountValue, TextView tvCountUnit,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCountTitle = tvCountTitle;
    this.tvCountValue = tvCountValue;
    this.tvCountUnit = tvCountUnit;
  }

  /**
   * Forwards with DataBindingUtil's default component. root and attachToRoot keep their
   * LayoutInflater meaning, so a list adapter would pass its parent with false.
   */
  @NonNull
  public static ItemAppointCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for item_appoint_count to this type.
    return (ItemAppointCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_count, root, attachToRoot, component);
  }
}
