/*
 * Declares the binding for a province, city and district picker layout with confirm and cancel
 * buttons. Subclasses implement a setter per variable: three observable name lists, an observable
 * selected name, three item click listeners and three selected indexes. The protected fields are
 * there to hold those values, and the static inflate methods create the binding from
 * layout_select_area.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;

public abstract class LayoutSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCancel;

  /**
   * ObservableArrayList and ObservableField are change-notifying Data Binding types, so edits to
   * these lists and to the selected name can reach the layout without the setter being called
   * again.
   */
  protected androidx.databinding.ObservableArrayList<String> cityList;

  protected androidx.databinding.ObservableField<String> selectedName;

  protected androidx.databinding.ObservableArrayList<String> districtList;

  protected OnItemClickListener onProvinceClick;

  protected OnItemClickListener onCityClick;

  protected OnItemClickListener onDistrictClick;

  protected Integer provinceIndex;

  protected Integer cityIndex;

  protected Integer districtIndex;

  protected androidx.databinding.ObservableArrayList<String> provinceList;

  protected LayoutSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  public abstract void setCityList(@Nullable androidx.databinding.ObservableArrayList<String> cityList);

  public abstract void setSelectedName(@Nullable androidx.databinding.ObservableField<String> selectedName);

  public abstract void setDistrictList(@Nullable androidx.databinding.ObservableArrayList<String> districtList);

  public abstract void setOnProvinceClick(@Nullable OnItemClickListener onProvinceClick);

  public abstract void setOnCityClick(@Nullable OnItemClickListener onCityClick);

  public abstract void setOnDistrictClick(@Nullable OnItemClickListener onDistrictClick);

  public abstract void setProvinceIndex(@Nullable Integer provinceIndex);

  public abstract void setCityIndex(@Nullable Integer cityIndex);

  public abstract void setDistrictIndex(@Nullable Integer districtIndex);

  public abstract void setProvinceList(@Nullable androidx.databinding.ObservableArrayList<String> provinceList);

  /**
   * Forwards with DataBindingUtil's default component to the overload below.
   */
  @NonNull
  public static LayoutSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_select_area via inflateInternal and casts the result.
    return (LayoutSelectAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_area, root, attachToRoot, component);
  }
}
