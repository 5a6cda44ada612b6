/*
 * Abstract binding exposing a screen's play button, add button and toolbar as final fields, with a
 * protected MyMusicListViewModel slot for a subclass to fill.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MyMusicListViewModel;

public abstract class ActivityMyMusicListBinding extends ViewDataBinding {
    public final ImageView playButton;
    public final ImageView addButton;
    public final Toolbar toolbar;
    protected MyMusicListViewModel mViewModel;

    /**
     * playButton and addButton are both ImageView, so swapping their argument order still compiles
     * but points each field at the other view.
     */
    protected ActivityMyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , ImageView playButton
                                        ,ImageView addButton
                                        ,Toolbar toolbar
                                        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.addButton = addButton;
        this.toolbar = toolbar;
    }

}
