/*
 * Base binding for a play-list sheet. It holds the sheet's three images, its recycler view and its
 * cancel and confirm labels, plus a bindable selectedIndex ObservableInt for subclasses to bind.
 * Both inflate methods build it from R.layout.sheet_play_list with no parent and without attaching
 * it, so the caller must add the root to a window or container itself.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public abstract class SheetPlayListBinding extends ViewDataBinding {
  @NonNull
  public  final ImageView ivFirst;

  @NonNull
  public  final ImageView ivSecond;

  @NonNull
  public  final ImageView ivThird;

  @NonNull
  public  final RecyclerView recyclerView;

  @NonNull
  public  final TextView tvCancel;

  @NonNull
  public  final TextView tvConfirm;

  @Bindable
  protected ObservableInt selectedIndex;

  protected SheetPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivFirst, ImageView ivSecond, ImageView ivThird, RecyclerView recyclerView,
                                 TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SheetPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPlayListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // Passes a null parent and false for attach, so the root's layout params come from no parent.
    return (SheetPlayListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.sheet_play_list, null, false, component);
  }
}
