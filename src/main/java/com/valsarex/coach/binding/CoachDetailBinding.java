/*
 * Abstract base for the coach detail layout's binding: it holds final references to the layout's
 * image views, the content ConstraintLayout and the value text views that subclasses bind. A
 * subclass passes every view of the layout to the constructor, which sends the binding component,
 * root and local field count up to ViewDataBinding and keeps the views listed as fields.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CoachDetailBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView shareImage;

  public final ImageView favoriteImage;

  public final ImageView coverImage;

  public final ImageView playImage;

  public final ImageView coachAvatar;

  public final ImageView badgeImage;

  public final ConstraintLayout contentLayout;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView ratingText;

  public final TextView countText;

  /**
   * Every field is final, so each view reference is fixed here for the binding's whole life.
   * Callers must pass the views in exactly this parameter order, because the types alone cannot
   * tell the many ImageView and TextView arguments apart.
   */
  protected CoachDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarView, Guideline guideline, ImageView imageView, ImageView backImage,
      ImageView shareImage, ImageView favoriteImage, ImageView coverImage, ImageView playImage,
      ImageView coachAvatar, ImageView badgeImage, ConstraintLayout contentLayout,
      TextView nameLabel, TextView nameText, TextView subtitleLabel, TextView subtitleText,
      TextView priceLabel, TextView priceText, TextView dateLabel, TextView dateText,
      TextView timeLabel, TextView timeText, TextView ratingText, TextView countText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.coachAvatar = coachAvatar;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.ratingText = ratingText;
    this.countText = countText;
  }
}
