/*
 * Binds a schedule calendar screen to a view model through a title text, a recycler of week days
 * and a today text. Clicking the today text resets the view model to today. Three LiveData values
 * (selected date, week-day list, title) are registered as local fields 0 to 2. Their changes
 * become dirty bits, which executeBindings turns into either a fresh chip adapter or a new title.
 * The remaining views have ids but no expressions and are only handed to the superclass.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.WeekDay;
import com.valsarex.coach.schedule.ScheduleViewModel;

import java.util.List;

public class ScheduleBinding2 extends ScheduleCalendarBinding implements
        com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Nine id-only views fill slots 4 to 12, after the root and the three bound views at 0 to 3.
    sViewsWithIds.put(R.id.fl_title, 4);
    sViewsWithIds.put(R.id.iv_title, 5);
    sViewsWithIds.put(R.id.tv_arrange_setting, 6);
    sViewsWithIds.put(R.id.tv_calendar, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.ll_date, 9);
    sViewsWithIds.put(R.id.iv_left, 10);
    sViewsWithIds.put(R.id.iv_right, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
  }

  // views
  private final android.widget.RelativeLayout root;

  // listeners
  private final android.view.View.OnClickListener mCallback8;
  // dirty bits: 0x1 date, 0x2 week days, 0x4 title, 0x8 view model, 0x10 first binding
  private long mDirtyFlags = -1L;

  public ScheduleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots in all: four tagged views and nine looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ScheduleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the three local fields handled in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    // These three views are created by the superclass from slots 1 to 3, so their tags are cleared
    // after super returns.
    this.dayRecycler.setTag(null);
    this.weekText.setTag(null);
    this.todayText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ItemClickListener(this, 1);
    // Starts from the first-binding bit 0x10, which is in every mask. The first pass therefore
    // fills the recycler, the title and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (31 == variableId) {
          setViewModel((ScheduleViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Marks 0x8, which is part of both 0x1b and 0x1c. A new view model therefore re-reads every
   * getter and re-registers all three LiveData.
   */
  public void setViewModel(ScheduleViewModel ViewModel) {
    this.scheduleViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids match the updateLiveDataRegistration calls: 0 is the selected date, 1 the week
    // days and 2 the title.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelWeekDays((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
    // Only fieldId 0, the whole-value change, sets bit 0x1. Returning true lets the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWeekDays(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.WeekDay>> ViewModelWeekDays, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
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
    // field viewModelDateGetV
    java.lang.String viewModelDateGetV = null;
    // field viewModelLayoutResId
    int viewModelLayoutResId = 0;
    // field viewModelWeekDaysGetV
    List<WeekDay> viewModelWeekDaysGetV = null;
    // field viewModelItemClickListener
    OnItemClickListener viewModelItemClickListener = null;
    // field viewModelWeekDays
    LiveData<List<WeekDay>> viewModelWeekDays = null;
    // field viewModelDate
    LiveData<java.lang.String> viewModelDate = null;
    // field viewModelTitle
    LiveData<java.lang.String> viewModelTitle = null;
    // field viewModelTitleGetV
    java.lang.String viewModelTitleGetV = null;
    // field scheduleViewModel
    ScheduleViewModel scheduleViewModel = this.scheduleViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {



            // 0x1b = date 0x1 + week days 0x2 + view model 0x8 + first pass 0x10. The title bit
            // 0x4 is left out, so a title change does not rebuild the adapter.
            if ((dirtyFlags & 0x1bL) != 0) {

                // With no view model, every value stays null or 0, and the two registrations below
                // are pointed at null.
                if (scheduleViewModel != null) {
                    // read scheduleViewModel.getSelectDate()
                    viewModelDate = scheduleViewModel.getSelectDate();
                    // read scheduleViewModel.getWeekDays()
                    viewModelWeekDays = scheduleViewModel.getWeekDays();
                    // read scheduleViewModel.getItemClickListener()
                    viewModelItemClickListener = scheduleViewModel.getItemClickListener();
                    // read scheduleViewModel.getLayoutResId()
                    viewModelLayoutResId = scheduleViewModel.getLayoutResId();
                }
                updateLiveDataRegistration(0, viewModelDate);
                updateLiveDataRegistration(1, viewModelWeekDays);


                if (viewModelDate != null) {
                    // read scheduleViewModel.getSelectDate().getValue()
                    viewModelDateGetV = viewModelDate.getValue();
                }
                if (viewModelWeekDays != null) {
                    // read scheduleViewModel.getWeekDays().getValue()
                    viewModelWeekDaysGetV = viewModelWeekDays.getValue();
                }
            }
            // 0x1c = title 0x4 + view model 0x8 + first pass 0x10. Example: flags of 0x4 give 0x4
            // & 0x1c = 0x4, so only the title is re-read; 0x4 & 0x1b = 0, so the recycler keeps
            // its adapter.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (scheduleViewModel != null) {
                    // read scheduleViewModel.getTitle()
                    viewModelTitle = scheduleViewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read scheduleViewModel.getTitle().getValue()
                    viewModelTitleGetV = viewModelTitle.getValue();
                }
            }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // Receives the list, the item layout id, the click listener and the selected date
        // together, so a date change alone still passes the whole set again.
        com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.dayRecycler, viewModelWeekDaysGetV, viewModelLayoutResId, viewModelItemClickListener, viewModelDateGetV, null);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Set on the first pass only. The click handler reads the current view model at click
        // time.
        this.todayText.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, viewModelTitleGetV);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View v) {
    // localize variables for thread safety
    // scheduleViewModel
    ScheduleViewModel scheduleViewModel = this.scheduleViewModel;
    // scheduleViewModel != null
    boolean scheduleViewModelJavaLangObjectNull = false;



    // Both arguments are ignored, and resetToToday is skipped when no view model is set.
    scheduleViewModelJavaLangObjectNull = (scheduleViewModel) != (null);
    if (scheduleViewModelJavaLangObjectNull) {



      scheduleViewModel.resetToToday();
    }
  }
}
