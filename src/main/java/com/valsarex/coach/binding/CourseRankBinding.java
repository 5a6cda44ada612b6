/*
 * Base type for a ranking screen binding. It exposes the container, tab layout, toolbar, title and
 * subtitle texts, divider and view pager as final fields, and holds a view model reference for
 * subclasses to set and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseRankBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout container;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.view.View divider;
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    protected com.valsarex.coach.mine.CourseRankViewModel mModel;

    /**
     * The views must arrive in the order container, tab layout, toolbar, title, subtitle, divider,
     * pager. Title and subtitle share a type, so swapping them still compiles but stores each text
     * view in the other's field.
     */
    protected CourseRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleView, android.widget.TextView subtitleView, android.view.View divider, androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
