/*
 * Base binding for one entry of the mine list, holding the MineBean that its layout binds to.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.MineBean;

public abstract class MineItemBinding extends ViewDataBinding {
  protected MineBean mMineItem;

  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
