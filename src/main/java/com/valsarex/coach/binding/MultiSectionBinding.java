/*
 * Abstract binding base for a layout with four parallel sections, each made of a RelativeLayout
 * container, a RecyclerView and a TextView, plus one ImageView. A generated subclass passes the
 * inflated views into the constructor, which assigns the public final fields; callers reach a
 * section by its One to Four suffix.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiSectionBinding extends ViewDataBinding {
    /**
     * Single image shown alongside the sections, taken from the first ImageView argument.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout sectionOne;
    @NonNull
    public final RelativeLayout sectionTwo;
    @NonNull
    public final RelativeLayout sectionThree;
    @NonNull
    public final RelativeLayout sectionFour;

    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final RecyclerView recyclerFour;

    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;


    /**
     * Arguments are positional, so a subclass must pass each section's container, list and text in
     * One, Two, Three, Four order to keep the fields aligned with the layout.
     */
    protected MultiSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView eventType, RelativeLayout sectionOne, RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, TextView titleText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView divider, TextView divider2, TextView divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;

        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
