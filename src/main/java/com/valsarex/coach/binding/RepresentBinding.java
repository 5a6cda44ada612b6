/*
 * Holds the content layout, the swipe-refresh layout and the toolbar of a represent screen,
 * together with a RepresentViewModel slot. The constructor forwards setup to ViewDataBinding and
 * stores these three views as final fields.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.development.RepresentViewModel;

public abstract class RepresentBinding extends ViewDataBinding {

    // variables
    protected RepresentViewModel mViewModel;
    // views
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    protected RepresentBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backIv
            , LinearLayout contentLayout
            , SwipeRefreshLayout refreshLayout
            , Toolbar toolbar
            , TextView tvNetworkError
    ) {
        // Superclass setup must run first; it records the root view and how many observable fields
        // this binding may track.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
