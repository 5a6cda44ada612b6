/*
 * Abstract data-binding base for a rank row, exposing one text view and holding a nullable label,
 * course rank bean and rank number for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.CourseRankBean;

public abstract class CourseRankBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  // variables
  @Nullable
  protected String mLabel;
  @Nullable
  protected CourseRankBean mCourseRank;
  @Nullable
  protected Integer mRank;

  /**
   * Of the two views passed in, only the text view is kept as a field.
   */
  protected CourseRankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = textView;
  }
}
