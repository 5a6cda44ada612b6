/*
 * Abstract data-binding base holding view references for a toolbar screen with a swipe-refresh
 * layout and several frames, containers and divider views. It also carries a GrabViewModel
 * variable for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.takeorder.GrabViewModel;

public abstract class GrabOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;
  @NonNull
  public final FrameLayout secondFrame;
  @NonNull
  public final FrameLayout thirdFrame;
  @NonNull
  public final LinearLayout firstContainer;
  @NonNull
  public final LinearLayout secondContainer;
  @NonNull
  public final LinearLayout thirdContainer;
  @NonNull
  public final LinearLayout fourthContainer;
  @NonNull
  public final LinearLayout fifthContainer;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View lineZero;
  @NonNull
  public final View lineOne;
  @NonNull
  public final View lineTwo;
  @NonNull
  public final View lineThree;

  // variables
  protected GrabViewModel viewModel;

  /**
   * Views are taken in a fixed positional order, and many share a type, so swapping two arguments
   * still compiles but stores the wrong view in a field.
   */
  protected GrabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView imageView1,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout fourthContainer, LinearLayout fifthContainer,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText, TextView textView2,
      TextView subtitleText, View lineZero, View lineOne, View lineTwo, View lineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // All stored fields are final, so each view reference is fixed for the binding's life and, as
    // annotated, never null.
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.lineZero = lineZero;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
  }
}
