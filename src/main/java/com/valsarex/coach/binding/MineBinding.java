/*
 * Abstract data-binding base holding a frame, three avatar image views, a rating bar and three
 * text views. It also carries a MineViewModel variable for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.MineViewModel;

public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ImageView avatarOne;
  @NonNull
  public final ImageView avatarTwo;
  @NonNull
  public final ImageView avatarThree;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView scoreText;

  // variables
  protected MineViewModel mViewModel;

  /**
   * Image arguments are stored in order as avatarOne to avatarThree, so the caller's argument
   * order decides which view each field refers to.
   */
  protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout, RatingBar ratingBar, TextView nameText, TextView levelText,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.avatarOne = imageView1;
    this.avatarTwo = imageView2;
    this.avatarThree = imageView3;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.levelText = levelText;
    this.scoreText = scoreText;
  }
}
