/*
 * Abstract binding for the media screen that combines a nested play-control binding with a toolbar
 * and three text views. It also holds protected slots for a click callback taking an Integer and
 * for the media view model.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MediaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MediaBinding extends ViewDataBinding {
  public final PlayControlBinding includedLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  protected Function1<Integer, Unit> mClickCallback;

  protected MediaViewModel mViewModel;

  protected MediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayControlBinding includedLayout, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Registering the included binding as contained ties it to this one, so its pending bindings
    // run when this binding executes and the play controls stay in step with the screen.
    setContainedBinding(this.includedLayout);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setClickCallback(Function1<Integer, Unit> clickCallback);
}
