/*
 * Abstract data-binding base holding three image views, a toolbar and a title text, plus a
 * RecommendCoachVM variable for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.RecommendCoachVM;

public abstract class RecommendCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final ImageView imageThree;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView titleText;

  // variables
  protected RecommendCoachVM viewModel;

  /**
   * Views are assigned by position, so the three image arguments must come in the order imageOne,
   * imageTwo, imageThree to land in the matching fields.
   */
  protected RecommendCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, Toolbar toolbar,
      TextView titleText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
