/*
 * Binds one week-day cell: a frame whose background marks selection, and a text view showing the
 * day. The cell counts as selected when the week day's ymd string equals the day text passed in.
 * That flag drives the background, the text colour and the bold style. Position and the click
 * listener are stored by their setters but read only when the root is clicked, at which point
 * onItemClick passes the stored position to the listener.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.WeekDay;

public class WeekDayItemBinding2 extends WeekDayItemBinding implements
        com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.FrameLayout root;
  private final android.widget.FrameLayout flDate;
  private final android.widget.TextView tvDay;

  // listeners
  private final android.view.View.OnClickListener mCallback2;
  // dirty bits: 0x1 week day, 0x2 position, 0x4 day text, 0x8 listener, 0x10 first binding
  private long mDirtyFlags = -1L;

  public WeekDayItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the date frame at 1 and the day text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WeekDayItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.flDate = (android.widget.FrameLayout) bindings[1];
    this.flDate.setTag(null);
    this.tvDay = (android.widget.TextView) bindings[2];
    this.tvDay.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts from the first-binding bit 0x10, which falls in both view masks, 0x15 and 0x11.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 26, 33, 3 and 8 map to week day, position, day text and listener. Any other id returns
      // false.
      if (26 == variableId) {
          setWeekDay((WeekDay) variable);
      }
      else
      if (33 == variableId) {
          setPosition((Integer) variable);
      }
      else
      if (3 == variableId) {
          setDayText((java.lang.String) variable);
      }
      else
      if (8 == variableId) {
          setListener((OnItemClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Marks 0x1, which is in both 0x15 and 0x11, so both the style and the text are redone.
   */
  public void setWeekDay(WeekDay WeekDay) {
    this.mWeekDay = WeekDay;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  /**
   * Marks 0x2, which no view mask includes. The position is only read in onItemClick.
   */
  public void setPosition(Integer _position) {
    this.mPosition = _position;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  /**
   * Marks 0x4, which is part of 0x15 but not 0x11. A new day text therefore restyles the cell
   * without resetting its text.
   */
  public void setDayText(java.lang.String _dayText) {
    this.mDayText = _dayText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  /**
   * Marks 0x8, which is outside every view mask. The listener is read at click time.
   */
  public void setListener(OnItemClickListener _itemClickListener) {
    this.mItemClickListener = _itemClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field weekDay
    WeekDay weekDay = mWeekDay;
    // field weekDayYmd
    java.lang.String weekDayYmd = null;
    // field weekDayText
    java.lang.String weekDayText = null;
    // field date
    java.lang.String date = mDayText;
    // weekDay.getYmd().equals(date)
    boolean dateEqualsWeekDayYmd = false;

    android.graphics.drawable.Drawable fldateAndroidDrawableFls = null;
    int tvDayIntColorAndroidColorColorMainTextTvDayIntColorAndroidColorColorDarkText = 0;

    // 0x15 = week day 0x1 + day text 0x4 + first pass 0x10.
    if ((dirtyFlags & 0x15L) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                    if (weekDay != null) {
                        // read weekDay.getYmd()
                        weekDayYmd = weekDay.getYmd();
                    }
                    // A null week day or a null ymd leaves the flag false, so the cell shows as
                    // unselected. Example: if ymd and the day text hold the same string, the flag
                    // is true; if the day text is null, the flag is false, because equals on a
                    // non-null string returns false for null.
                    if (weekDayYmd != null) {
                        // read weekDay.getYmd().equals(date)
                        dateEqualsWeekDayYmd = weekDayYmd.equals(date);
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(dateEqualsWeekDayYmd) {
                            dirtyFlags |= 0x40L;
                                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x11 = week day 0x1 + first pass 0x10, because the shown text depends only on the
            // week day.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (weekDay != null) {
                        // read weekDay.getText()
                        weekDayText = weekDay.getText();
                    }
            }

                // Only the selected case loads bg_date_select. Otherwise the drawable stays null
                // and the frame's background is cleared.
                if (dateEqualsWeekDayYmd) {
                        fldateAndroidDrawableFls = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.flDate, R.drawable.bg_date_select);
                }
                // read weekDay.getYmd().equals(date) ? @color/colorDarkText : @color/colorMainText
                tvDayIntColorAndroidColorColorMainTextTvDayIntColorAndroidColorColorDarkText = ((dateEqualsWeekDayYmd) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDay,R.color.colorDarkText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDay,R.color.colorMainText)));
    }
    // The root's click listener is attached once, on the first pass.
    if ((dirtyFlags & 0x10L) != 0) {

        this.root.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flDate, fldateAndroidDrawableFls);
        // The colour is colorDarkText when selected and colorMainText otherwise, and setBoldText
        // receives the same flag.
        this.tvDay.setTextColor(tvDayIntColorAndroidColorColorMainTextTvDayIntColorAndroidColorColorDarkText);
        com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBoldText(this.tvDay, dateEqualsWeekDayYmd);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, weekDayText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View v) {
    // localize variables for thread safety
    // position
    java.lang.Integer position1 = mPosition;
    OnItemClickListener listener = mItemClickListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Both arguments are ignored. The stored mPosition is passed on, and nothing happens when no
    // listener is set.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {



      listener.onItemClick(position1);
    }
  }
}
