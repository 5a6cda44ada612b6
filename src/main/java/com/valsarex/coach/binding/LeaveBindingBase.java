/*
 * Holds two image views, a toolbar, two text views and a ViewPager of one layout, along with a
 * bindable LeaveViewModel. ActivityLeaveBinding extends it, fills these fields from its mapped
 * view array and binds the model.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsarex.coach.mine.LeaveViewModel;

public abstract class LeaveBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBackToday;

    @NonNull
    public final TextView tvLeaveRecord;

    @NonNull
    public final ViewPager viewPager;

    /**
     * ActivityLeaveBinding.setViewModel writes it, and its executeBindings reads it.
     */
    @Bindable
    protected LeaveViewModel viewModel;

    /**
     * ActivityLeaveBinding passes 2 as _localFieldCount, one slot per LiveData it observes.
     */
    protected LeaveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivLeft, ImageView ivRight, Toolbar toolbar, TextView tvBackToday, TextView tvLeaveRecord,
                               ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.toolbar = toolbar;
        this.tvBackToday = tvBackToday;
        this.tvLeaveRecord = tvLeaveRecord;
        this.viewPager = viewPager;
    }

}
