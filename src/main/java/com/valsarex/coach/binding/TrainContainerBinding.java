/*
 * Abstract binding for a training container screen. It exposes a TabLayout and a ViewPager as
 * final fields set once in the constructor, and holds trainViewModel for the concrete subclass to
 * bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsarex.coach.train.TrainContainerViewModel;

public abstract class TrainContainerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TrainContainerViewModel trainViewModel;

    protected TrainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
