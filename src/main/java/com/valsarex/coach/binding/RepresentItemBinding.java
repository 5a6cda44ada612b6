/*
 * Abstract data-binding base with no exposed views that holds a represent bean, an item click
 * listener and a position, all nullable, for subclasses to bind into a row.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.RepresentBean;

public abstract class RepresentItemBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected RepresentBean mRepresent;
  @Nullable
  protected OnItemClickListener mItemClickListener;
  @Nullable
  protected Integer mPosition;

  protected RepresentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
