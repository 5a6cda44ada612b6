/*
 * Holds typed references to the views of the item_train_appoint layout: name, time, place, coach,
 * cover image, info container, divider, status, price, count, date, note and action views. The
 * static inflate methods build the binding from that layout, so callers such as a list adapter can
 * set these views directly by field.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ItemTrainAppointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final TextView tvTrainTime;

  @NonNull
  public final TextView tvTrainPlace;

  @NonNull
  public final TextView tvTrainCoach;

  @NonNull
  public final ImageView ivTrainCover;

  @NonNull
  public final LinearLayout llTrainInfo;

  @NonNull
  public final View vTrainDivider;

  @NonNull
  public final TextView tvTrainStatus;

  @NonNull
  public final TextView tvTrainPrice;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvTrainDate;

  @NonNull
  public final TextView tvTrainNote;

  @NonNull
  public final TextView tvTrainAction;

  /**
   * Each view listed in a public final field is assigned from the argument of the same name after
   * the base constructor runs. The base class receives only the component, root and local field
   * count.
   */
  protected ItemTrainAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTrainName, TextView tvTrainTime, TextView tvTrainPlace, TextView tvTrainCoach,
      FrameLayout flTrainCover, ImageView ivTrainCover, LinearLayout llTrainInfo,
      View vTrainDivider, TextView tvTrainStatus, TextView tvTrainPrice, TextView tvTrainCount,
      TextView tvTrainDate, TextView tvTrainNote, TextView tvTrainAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTrainName = tvTrainName;
    this.tvTrainTime = tvTrainTime;
    this.tvTrainPlace = tvTrainPlace;
    this.tvTrainCoach = tvTrainCoach;
    this.ivTrainCover = ivTrainCover;
    this.llTrainInfo = llTrainInfo;
    this.vTrainDivider = vTrainDivider;
    this.tvTrainStatus = tvTrainStatus;
    this.tvTrainPrice = tvTrainPrice;
    this.tvTrainCount = tvTrainCount;
    this.tvTrainDate = tvTrainDate;
    this.tvTrainNote = tvTrainNote;
    this.tvTrainAction = tvTrainAction;
  }

  /**
   * Uses DataBindingUtil's default component. Passing a parent with attachToRoot false gives the
   * item the parent's layout parameters without adding it.
   */
  @NonNull
  public static ItemTrainAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_train_appoint through inflateInternal and casts the result to this type.
    return (ItemTrainAppointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_appoint, root, attachToRoot, component);
  }
}
