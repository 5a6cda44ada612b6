/*
 * Base binding for the coach status screen: it exposes the action button and toolbar given by the
 * concrete class, and holds the CoachStatusViewModel that the concrete class reads when it fills
 * its views.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.CoachStatusViewModel;

public abstract class CoachStatusBinding extends ViewDataBinding {
  public final Button actionButton;

  public final Toolbar toolbar;

  protected CoachStatusViewModel mViewModel;

  protected CoachStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }
}
