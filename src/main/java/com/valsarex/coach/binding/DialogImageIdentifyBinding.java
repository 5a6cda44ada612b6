/*
 * Holds typed references to the views of the dialog_image_identify layout: four EditText fields,
 * front and back ImageViews and a tip TextView. It offers static inflate methods that build the
 * binding through the base class's inflateInternal.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class DialogImageIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etFourth;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTip;

  /**
   * The base class gets only the component, root and local field count. Each view reference is
   * then stored in a public final field for direct access by callers.
   */
  protected DialogImageIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etFourth, EditText etSecond, EditText etThird, ImageView ivFront,
      ImageView ivBack, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etFourth = etFourth;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.tvTip = tvTip;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the overload below.
   */
  @NonNull
  public static DialogImageIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // view group; the caller places it, for example as dialog content.
    return (DialogImageIdentifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_identify, null, false, component);
  }
}
