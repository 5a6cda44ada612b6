/*
 * Holds typed references to the icon, title, content and time views of the item_message layout.
 * Its static inflate methods create the binding from that layout, with or without attaching it to
 * a parent.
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

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * The four message views are stored in public final fields; the base class receives only the
   * component, root and local field count.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageIcon, TextView tvMessageTitle, TextView tvMessageContent,
      TextView tvMessageTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageIcon = ivMessageIcon;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  /**
   * Forwards with DataBindingUtil's default component. The parent is used for layout parameters,
   * and it is attached only when attachToRoot is true.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message via inflateInternal and casts the result to this binding type.
    return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }
}
