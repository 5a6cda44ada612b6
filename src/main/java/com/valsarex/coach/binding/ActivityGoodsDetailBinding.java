/*
 * Abstract data-binding base for a goods detail screen: it keeps final references to the cart and
 * buy buttons, spec and buy layouts, icons, list, tabs, pager, toolbar, name and price texts and
 * loading view that a generated subclass passes in after inflating the layout. Screen code reads
 * these public fields directly instead of looking views up by id, while the ViewDataBinding
 * superclass handles rebinding. A protected view model field is kept for the subclass to bind
 * from.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsarex.coach.shop.GoodsDetailViewModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final LinearLayout specsLayout;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final ImageView coverThumb;
    @NonNull
    public final ImageView minusIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final LinearLayout buyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView marketPriceView;
    @NonNull
    public final View loadingView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the screen's view model for subclasses to read when binding; nothing here assigns it,
     * so it stays null until set.
     */
    protected GoodsDetailViewModel viewModel;

    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addToCartButton, Button buyNowButton, LinearLayout specsLayout, ImageView cartIcon, ImageView coverThumb, ImageView minusIcon, ImageView addIcon, View topDivider, LinearLayout buyView, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView nameView, TextView priceView, TextView titleView, TextView marketPriceView, View loadingView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.specsLayout = specsLayout;
        this.cartIcon = cartIcon;
        this.coverThumb = coverThumb;
        this.minusIcon = minusIcon;
        this.addIcon = addIcon;
        this.buyView = buyView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.nameView = nameView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.marketPriceView = marketPriceView;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
    }

}
