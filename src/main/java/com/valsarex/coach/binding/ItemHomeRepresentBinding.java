/*
 * Holds typed references to the ImageView and TextView of the item_home_represent layout and
 * inflates that layout into this binding through the base class.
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

public abstract class ItemHomeRepresentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRepresent;

  @NonNull
  public final TextView tvRepresent;

  /**
   * Both views are stored in public final fields after the base constructor receives the
   * component, root and local field count.
   */
  protected ItemHomeRepresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRepresent, TextView tvRepresent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRepresent = ivRepresent;
    this.tvRepresent = tvRepresent;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the overload below.
   */
  @NonNull
  public static ItemHomeRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_represent with the given parent and attach flag and casts the result.
    return (ItemHomeRepresentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_represent, root, attachToRoot, component);
  }
}
