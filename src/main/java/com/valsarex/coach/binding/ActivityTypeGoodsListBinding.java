/*
 * Exposes the sort tabs, the cover panel and its mask, the swipe refresh layout and the toolbar as
 * final, non-null fields, and leaves storing the nullable view model to the concrete binding. The
 * screen code drives refresh and sorting through these views directly.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.shop.TypeGoodsViewModel;

/**
 * Base for the goods list of one type: the sort tabs, the cover panel with its mask, the swipe
 * refresh layout, the toolbar and the TypeGoodsViewModel.
 */
public abstract class ActivityTypeGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHeatSort;
    @NonNull
    public final TextView tvFloorPriceSort;
    @NonNull
    public final TextView tvOrderCountSort;
    @NonNull
    public final TextView tvDefaultSort;
    @NonNull
    public final View viewMask;

    @Nullable
    protected TypeGoodsViewModel mViewModel;

    /**
     * The four sort TextViews arrive in the order heat, floor price, order count, default; because
     * they share a type, a reordered call compiles and wires each tab to the wrong field.
     */
    protected ActivityTypeGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCover
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar
        , TextView tvHeatSort
        , TextView tvFloorPriceSort
        , TextView tvOrderCountSort
        , TextView tvDefaultSort
        , View viewMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCover = llCover;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvHeatSort = tvHeatSort;
        this.tvFloorPriceSort = tvFloorPriceSort;
        this.tvOrderCountSort = tvOrderCountSort;
        this.tvDefaultSort = tvDefaultSort;
        this.viewMask = viewMask;
    }

    /**
     * Declared to accept null, so an implementation must cope with an unbound view model.
     */
    public abstract void setViewModel(@Nullable TypeGoodsViewModel viewModel);
}
