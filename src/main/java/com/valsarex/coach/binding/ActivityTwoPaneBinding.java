/*
 * Gives a two-pane screen typed handles to its top and bottom RelativeLayout panes and its
 * toolbar. A concrete subclass supplies them through the protected constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwoPaneBinding extends ViewDataBinding {


  public final RelativeLayout topLayout;
  public final RelativeLayout bottomLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * topLayout and bottomLayout share a type, so only their argument order decides which pane is
     * which.
     */
    protected ActivityTwoPaneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
    }

}
