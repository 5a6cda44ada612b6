/*
 * Exposes the take-order page's left and right images, its arrange setting, back-to-today and
 * check-arrange texts, and the pager as final non-null fields. Storing the nullable view model is
 * left to the subclass's setter.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsarex.coach.takeorder.TakeOrderViewModel;

/**
 * Base for fragment_take_order: the week navigation views, the pager and the view model.
 */
public abstract class TakeOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvArrangeSetting;
    @NonNull
    public final TextView tvBackToday;
    @NonNull
    public final TextView tvCheckArrange;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    protected TakeOrderViewModel mViewModel;

    /**
     * Two ImageViews then three TextViews, bound by position only, so swapping same-typed
     * arguments compiles but wires the wrong view, for example putting the right-hand image into
     * ivLeft.
     */
    protected TakeOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvArrangeSetting
        , TextView tvBackToday
        , TextView tvCheckArrange
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvArrangeSetting = tvArrangeSetting;
        this.tvBackToday = tvBackToday;
        this.tvCheckArrange = tvCheckArrange;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TakeOrderViewModel viewModel);
}
