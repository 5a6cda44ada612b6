/*
 * Holds the views of a music-creation screen together with a CreateMyMusicViewModel for subclasses
 * to bind. Callers reach the cover image, the content and download containers and the toolbar
 * through public final fields. These fields are set once in the constructor, which passes the
 * local field count on to ViewDataBinding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.CreateMyMusicViewModel;

public abstract class CreateMyMusicBinding extends ViewDataBinding {

    protected CreateMyMusicViewModel viewModel;

    public final ImageView ivCover;

    public final RelativeLayout rlContent;

    public final RelativeLayout rlDownload;

    public final Toolbar toolbar;

    protected CreateMyMusicBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImageView, ImageView ivCover, ImageView secondImageView, RelativeLayout rlContent, RelativeLayout rlDownload, Toolbar toolbar, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, view, localFieldCount);
        this.ivCover = ivCover;
        this.rlContent = rlContent;
        this.rlDownload = rlDownload;
        this.toolbar = toolbar;
    }
}
