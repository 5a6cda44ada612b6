/*
 * Base type for a binding that exposes its tab layout as a final field for subclasses. The root
 * view and the observed-field count go to the data binding base.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
