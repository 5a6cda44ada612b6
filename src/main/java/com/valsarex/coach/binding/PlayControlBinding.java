/*
 * Abstract binding for a playback control panel. A subclass constructor hands in nine views (five
 * ImageView buttons, a seek bar and three text views), which are exposed as public final fields. A
 * BasePlayViewModel sits in a protected field, and setViewModel is left abstract for the subclass
 * to implement.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.BasePlayViewModel;

public abstract class PlayControlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView modeButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView listButton;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final AppCompatSeekBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final TextView totalTime;

    protected BasePlayViewModel viewModel;

    /**
     * Views are stored in the order given. Several share a type, so swapping two arguments in a
     * subclass call would compile and bind the wrong view.
     */
    protected PlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView modeButton, ImageView nextButton, ImageView playButton, ImageView listButton, ImageView prevButton, AppCompatSeekBar progressBar, TextView titleText, TextView currentTime, TextView totalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeButton = modeButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.listButton = listButton;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }

    public abstract void setViewModel(@Nullable BasePlayViewModel viewModel);
}
