/*
 * Base binding for a video player layout, exposing the cover ImageView and the ExoPlayer
 * PlayerView that the concrete class passes to the constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final PlayerView playerView;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playerView = playerView;
  }
}
