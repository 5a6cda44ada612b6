package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MyMusicViewModel;

/**
 * Holds the music screen's views, including the binding of an included play-info layout, and the
 * MyMusicViewModel.
 */
public abstract class MyMusicBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final PlayInfoLayoutBinding includedLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected MyMusicViewModel viewModel;

    protected MyMusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivLeft, ImageView ivRight, PlayInfoLayoutBinding includedLayout, Toolbar toolbar,
                                 TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.includedLayout = includedLayout;
        // Marks the included layout's binding as contained, so it is rebound together with this
        // one. The field must be assigned first.
        setContainedBinding(this.includedLayout);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
