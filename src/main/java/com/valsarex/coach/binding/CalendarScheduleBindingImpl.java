/*
 * Binds a calendar schedule screen to a CalendarScheduleViewModel. Either setViewModel or a change
 * in one of three observed LiveData values sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed. LiveData slot 0 feeds the calendarList grid adapter, slot 1 the mWeekTitle text and
 * slot 2 the timeList chip adapter. onFieldChange routes LiveData callbacks by slot number, and
 * the constructor ends with invalidateAll so the first pass fills every view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.WeekDay;
import com.valsarex.coach.schedule.CalendarScheduleViewModel;

import java.util.List;

public class CalendarScheduleBindingImpl extends CalendarScheduleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids that carry no binding expression to their indexes in the bindings array:
    // toolbar 4, ll_time 5 and fl_content 6. Indexes 0 to 3 are the tagged views the private
    // constructor reads directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.ll_time, 5);
    sViewsWithIds.put(R.id.fl_content, 6);
  }

  // dirty bits: 0x1 selected, 0x2 title, 0x4 week days, 0x8 view model, 0x10 everything
  private long mDirtyFlags = -1L;

  /**
   * The root LinearLayout (index 0) and the title TextView (index 1) are used only inside this
   * class, so they are private finals rather than fields of the base class.
   */
  private final LinearLayout mCalendarRoot;

  private final TextView mWeekTitle;

  /**
   * Passes 7 as the view count, so mapBindings fills a 7-slot array covering indexes 0 through 6
   * used by the private constructor.
   */
  public CalendarScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * fieldId 0 means the LiveData value itself changed. It marks bit 0x1 and returns true, which
   * lets the base class schedule a rebind. Any other fieldId is ignored and returns false. The two
   * methods below follow the same pattern with bits 0x2 and 0x4.
   */
  private boolean onChangeViewModelSelected(MutableLiveData<List<Integer>> ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWeekDays(MutableLiveData<List<WeekDay>> ViewModelWeekDays, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 31 is the id of the viewModel variable
    if (31 == variableId) {
      // Only variable id 31 is accepted. For any other id nothing is stored and false is returned,
      // so a caller can tell that this layout has no such variable.
      setViewModel((CalendarScheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1 before the first pass, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them. Bit 0x10 is part of every mask in
      // executeBindings, so the next pass re-reads all three LiveData values whatever else was
      // set.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

    /**
     * Instantiates a new CalendarScheduleBindingImpl.
     *
     * @param bindingComponent   The binding component.
     * @param root               The root element.
     * @param bindings           The bindings from the layout file.
     */
    private CalendarScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves the three LiveData registration slots (0 selected, 1
    // title, 2 week days) that updateLiveDataRegistration and onFieldChange use.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mCalendarRoot = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags on the bound views, with setRootTag on the root, leaves the view tags free
    // for the binding's own lookup.
    this.mCalendarRoot.setTag(null);
    this.mWeekTitle = (android.widget.TextView) bindings[1];
    this.mWeekTitle.setTag(null);
    this.calendarList.setTag(null);
    this.timeList.setTag(null);
    setRootTag(root);
      // Called last so that every view field is assigned before the first rebind is requested.
      invalidateAll();
  }

  /**
   * Set the view model to be used within the layout.
   *
   * @param viewModel The view model assigned to the layout.
   */
  public void setViewModel(CalendarScheduleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is included in all three masks in executeBindings, so a new view model
      // re-registers every LiveData slot against the new object.
      mDirtyFlags |= 0x8L;
    }
    // Notifies property 31, the viewModel variable, before requesting the rebind.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  /**
   * The implementation of executeBindings for regular binding classes.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CalendarScheduleViewModel viewModel = this.viewModel;
    List viewModelSelectedGetValue = null;
    String viewModelTitleGetValue = null;
    List viewModelWeekDaysGetValue = null;
    int calendarLayoutId = 0;
    int viewModelNumberOfDaysInWeek = 0;
    int weekDayLayoutId = 0;

    // 0x1f is the union of all five bits, so this outer check is only a guard around the three
    // narrower groups below.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x1 | 0x8 | 0x10: the selected list changed, the view model was replaced, or
      // everything was invalidated. For example, flags 0x2 (title only) give 0x2 & 0x19 = 0, and
      // this group is skipped.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData viewModelSelected = null;
        if (viewModel != null) {
          viewModelSelected = viewModel.getDayIndexes();
          calendarLayoutId = viewModel.getItemLayoutId();
          viewModelNumberOfDaysInWeek = viewModel.getDaysPerWeek();
        }
        // Always runs inside this group, even with a null view model. Passing null clears slot 0,
        // so a removed view model stops delivering callbacks and the adapter receives a null list
        // with layout id 0.
        updateLiveDataRegistration(0, viewModelSelected);
        if (viewModelSelected != null) {
          viewModelSelectedGetValue = (List) viewModelSelected.getValue();
        }
      }
      // 0x1a is 0x2 | 0x8 | 0x10, so the title is re-read when it changes, when the view model is
      // replaced or on a full invalidate.
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getMonth();
        }
        updateLiveDataRegistration(1, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGetValue = (String) viewModelTitle.getValue();
        }
      }
      // 0x1c is 0x4 | 0x8 | 0x10, the same rule applied to the week-day list and its layout id.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData viewModelWeekDays = null;
        if (viewModel != null) {
          weekDayLayoutId = viewModel.getDayLayoutId();
          viewModelWeekDays = viewModel.getWeekDays();
        }
        updateLiveDataRegistration(2, viewModelWeekDays);
        if (viewModelWeekDays != null) {
          viewModelWeekDaysGetValue = (List) viewModelWeekDays.getValue();
        }
      }
    }

    // Each view update below uses the same mask as the read group that produced its value, so a
    // view is touched only when its value was actually recomputed in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mWeekTitle, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The grid gets the selected list, its item layout and the per-week day count. A value of
        // 0 is passed when there is no view model.
        RecyclerViewBindingsKt.setGridAdapter(this.calendarList, viewModelSelectedGetValue, calendarLayoutId, null, viewModelNumberOfDaysInWeek);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        RecyclerViewBindingsKt.setChipAdapter(this.timeList, viewModelWeekDaysGetValue, weekDayLayoutId, null, null, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot. An unknown slot returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((MutableLiveData<List<Integer>>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelWeekDays((MutableLiveData<List<WeekDay>>) object, fieldId);
    }
    return false;
  }
}
