/*
 * Abstract binding that holds a tab strip, a toolbar and a ViewPager as final fields. It declares
 * no variables, so its only job is to give typed access to views that a subclass finds.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                ,TabLayout tabLayout
                                 ,Toolbar toolbar
                                 ,ViewPager viewPager
                                 ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
