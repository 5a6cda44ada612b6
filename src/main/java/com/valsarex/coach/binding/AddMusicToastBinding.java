/*
 * Gives typed access to the toast_add_music_success layout, which binds no views or variables of
 * its own.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class AddMusicToastBinding extends ViewDataBinding {
  protected AddMusicToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component, so it matches calling the two-argument inflate with that
   * component.
   */
  public static AddMusicToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMusicToastBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AddMusicToastBinding>inflateInternal(inflater, R.layout.toast_add_music_success, null, false, component);
  }
}
