package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.BasePlayViewModel;

/**
 * Holds the player controls as non-null final fields, each set once in the constructor. viewModel
 * is the only bindable variable.
 */
public abstract class PlayControlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView modeButton;

    @NonNull
    public final ImageView listButton;

    @NonNull
    public final AppCompatSeekBar progressBar;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final TextView titleText;

    protected BasePlayViewModel viewModel;

    protected PlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView prevButton, ImageView playButton, ImageView nextButton, ImageView modeButton, ImageView listButton, AppCompatSeekBar progressBar, TextView currentTime, TextView totalTime, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.modeButton = modeButton;
        this.listButton = listButton;
        this.progressBar = progressBar;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.titleText = titleText;
    }

    /**
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable BasePlayViewModel viewModel);
}
