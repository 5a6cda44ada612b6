/*
 * Binds an income detail screen to an IncomeDetailViewModel. setViewModel or a change to the
 * observed income LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the list and its item layout id, feeds them to the mIncomeList chip adapter, and toggles
 * mEmptyView on whether that list is empty. The constructor ends with invalidateAll, so the views
 * are filled once before any change arrives.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.IncomeDetailViewModel;
import com.valsarex.coach.model.IncomeDetailBean;

import java.util.List;

public class IncomeDetailBindingImpl extends IncomeDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Views without expressions map to bindings indexes toolbar 3, iv_cover 4 and tv_cover 5.
    // Indexes 0 to 2 are the root, the list and the empty view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.tv_cover, 5);
  }

  // dirty bits: 0x1 income list, 0x2 view model, 0x4 everything
  private long mDirtyFlags = -1L;

  private final LinearLayout mRoot;

  /**
   * The list (index 1) and the empty-state container (index 2) are only touched by
   * executeBindings, so they are private here.
   */
  private final RecyclerView mIncomeList;

  private final LinearLayout mEmptyView;

  /**
   * 6 slots cover indexes 0 through 5 read by the private constructor.
   */
  public IncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * fieldId 0 is a change of the LiveData value. It marks bit 0x1 and returns true so the base
   * class schedules a rebind. Other ids return false.
   */
  private boolean onChangeViewModelList(MutableLiveData<List<IncomeDetailBean>> ViewModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // Only id 31 is handled; every other id returns false without storing anything.
      setViewModel((IncomeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4, which the 0x7 mask in executeBindings includes, so a full pass runs
      // regardless of earlier bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    /**
     * Instantiates a new IncomeDetailBindingImpl.
     *
     * @param bindingComponent   The binding component.
     * @param root               The root element.
     * @param bindings           The bindings from the layout file.
     */
    private IncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single LiveData slot 0 used for the income list.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mIncomeList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mIncomeList.setTag(null);
    this.mEmptyView = (android.widget.LinearLayout) bindings[2];
    this.mEmptyView.setTag(null);
    setRootTag(root);
      // Runs after every field is set, so the first rebind finds all views in place.
      invalidateAll();
  }

  /**
   * Set the view model to be used within the layout.
   *
   * @param viewModel The view model assigned to the layout.
   */
  public void setViewModel(IncomeDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x7 mask, so a new view model re-registers slot 0 and reloads the
      // list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  /**
   * The implementation of executeBindings for regular binding classes.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; bits set by callbacks during the pass start a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncomeDetailViewModel viewModel = this.viewModel;
    List viewModelListGetValue = null;
    int incomeDetailLayoutId = 0;
    boolean viewModelListGetValueIsEmpty = false;

    // 0x7 covers all three bits, so any single change (list 0x1, view model 0x2 or invalidate 0x4)
    // reruns the whole block.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData viewModelList = null;
      if (viewModel != null) {
        incomeDetailLayoutId = viewModel.getItemLayoutId();
        viewModelList = viewModel.getIncomeLiveData();
      }
      // A null view model passes null here, which drops the slot 0 registration. The list value
      // then stays null and the layout id stays 0.
      updateLiveDataRegistration(0, viewModelList);
      if (viewModelList != null) {
        viewModelListGetValue = (List) viewModelList.getValue();
      }
      // A null list leaves the flag false, so setVisible gets false for a missing list and true
      // only for a list that exists and has no items.
      if (viewModelListGetValue != null) {
        viewModelListGetValueIsEmpty = viewModelListGetValue.isEmpty();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The list and the empty-view flag are always set together, so they cannot get out of step
        // with each other.
        RecyclerViewBindingsKt.setChipAdapter(this.mIncomeList, viewModelListGetValue, incomeDetailLayoutId, null, null, null);
        BindingAdaptersKt.setVisible(this.mEmptyView, viewModelListGetValueIsEmpty);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((MutableLiveData<List<IncomeDetailBean>>) object, fieldId);
    }
    return false;
  }
}
