/*
 * Binds the meeting user management toolbar title to the view model's title LiveData. A LiveData
 * change sets bit 0x1, a new view model sets 0x2 and an invalidation sets 0x4. executeBindings
 * clears the flags under the lock, re-reads the title when any bit is set and writes it to the
 * toolbar.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.netease.AVMeetingUserManageViewModel;

public class MeetingUserManageBindingImpl extends MeetingUserManageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The RecyclerView and the two buttons have no binding expressions, so mapBindings finds them
    // by id and puts them in slots 2, 3 and 4; the root and toolbar come from tags in slots 0 and
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_users, 2);
    sViewsWithIds.put(R.id.btn_all_off, 3);
    sViewsWithIds.put(R.id.btn_all_on, 4);
  }
  private final LinearLayout rootLayout;

  public MeetingUserManageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MeetingUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the title LiveData at local id 0.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Mask 0x7 in executeBindings includes this bit, so the toolbar title is read again.
        mDirtyFlags = 0x4L;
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
      // Only id 31, the view model, is accepted; any other id returns false.
      if (31 == variableId) {
          setViewModel((AVMeetingUserManageViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(AVMeetingUserManageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Marks the view model as changed so the next pass fetches getTitle() from the new
        // instance and registers it again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelData((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelData(LiveData<String> ModelData, int fieldId) {
    // LiveData changes arrive with fieldId 0; returning true requests a rebind.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
    String androidxDatabindingViewDataBindingSafeUnboxModelDataGetValue = null;
    LiveData<String> modelData = null;
    AVMeetingUserManageViewModel viewModel = this.mViewModel;

    // Each of the three bits leads to the same work. For example, dirty 0x2 from setViewModel
    // fetches getTitle(), registers it at slot 0 and reads its value; a null view model or
    // LiveData gives a null title.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            modelData = viewModel.getTitle();
        }
        updateLiveDataRegistration(0, modelData);

        if (modelData != null) {
            androidxDatabindingViewDataBindingSafeUnboxModelDataGetValue = modelData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxModelDataGetValue);
    }
  }
  // bit 0: title LiveData changed, bit 1: view model set, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
