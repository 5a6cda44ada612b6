/*
 * Holds two image views, an included PlayControlBinding, a toolbar and a text view of one layout,
 * with a bindable MyMusicViewModel for subclasses.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MyMusicViewModel;

public abstract class MyMusicBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView operateButton;

    @NonNull
    public final PlayControlBinding layoutPlayInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView playAllButton;

    @Bindable
    protected MyMusicViewModel viewModel;

    /**
     * Parameter names differ from the fields: ivLeft fills downloadButton, ivRight fills
     * operateButton, includedLayout fills layoutPlayInfo and titleText fills playAllButton.
     */
    protected MyMusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivLeft, ImageView ivRight, PlayControlBinding includedLayout, Toolbar toolbar,
                                 TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = ivLeft;
        this.operateButton = ivRight;
        this.layoutPlayInfo = includedLayout;
        // Registers this binding as the container of the included binding. It is passed the field
        // assigned just above, so it must follow that assignment.
        setContainedBinding(this.layoutPlayInfo);
        this.toolbar = toolbar;
        this.playAllButton = titleText;
    }

}
