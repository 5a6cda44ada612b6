package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.mine.LeaveRecordViewModel;

/**
 * Base for the leave record screen: the month cover panel with its toggle and hide views, the
 * swipe refresh layout, the toolbar and the LeaveRecordViewModel.
 */
public abstract class LeaveRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView coverToggle;
    @NonNull
    public final View coverHide;

    @Nullable
    protected LeaveRecordViewModel mViewModel;

    /**
     * ivCover and tvCover are accepted but not stored.
     */
    protected LeaveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , LinearLayout llCover
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar
        , TextView tvCover
        , TextView coverToggle
        , View coverHide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCover = llCover;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.coverToggle = coverToggle;
        this.coverHide = coverHide;
    }

    public abstract void setViewModel(@Nullable LeaveRecordViewModel viewModel);
}
