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

/**
 * Base binding for the goods detail screen. It holds the views a subclass finds in the layout and
 * the GoodsDetailViewModel it binds. Each view field is final and set once in the constructor.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final LinearLayout specsLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView salesText;
    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager viewPager;

    /**
     * There is no setter here. Subclasses assign and bind this field.
     */
    protected GoodsDetailViewModel mViewModel;

    /**
     * The arguments are positional. Swapping two views of the same type still compiles but binds
     * the wrong view, so the order must match the subclass's view slots.
     */
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addToCartButton, Button buyNowButton, LinearLayout specsLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, View topDivider, LinearLayout bottomLayout, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView nameText, TextView priceText, TextView stockText, TextView salesText, View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.specsLayout = specsLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.salesText = salesText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}
