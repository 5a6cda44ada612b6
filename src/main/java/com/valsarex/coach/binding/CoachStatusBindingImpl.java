/*
 * Keeps the coach status screen in step with CoachStatusViewModel. Each of six LiveData values
 * gets a local field slot and a dirty bit, so a change sets that bit and executeBindings refreshes
 * only the matching view. Setting the view model or invalidating sets a higher bit that refreshes
 * every view and re-registers every LiveData. mDirtyFlags is shared across threads and is only
 * read or written under the instance lock.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.CoachStatusViewModel;
import com.valsarex.coach.model.AuthStatus;
import com.valsarex.coach.model.User;

public class CoachStatusBindingImpl extends CoachStatusBinding {

  /**
   * Both are null: there are no included layouts and no views found by id, so mapBindings finds
   * all seven views through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private final LinearLayout rootLayout;
  private final ImageView badgeView;
  private final ImageView dotView;
  private final TextView titleView;
  private final TextView subtitleView;

  public CoachStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns seven slots: 0 is the root LinearLayout, 1 the toolbar, 2 and 3 the
    // badge and dot images, 4 and 5 the two text views, and 6 the action button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CoachStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed fields, local ids 0 to 5, one for each LiveData watched in executeBindings.
    super(bindingComponent, root, 6
        , (Button) bindings[6]
        , (Toolbar) bindings[1]
        );
    // Clears the tags that mapBindings used to find each view, leaving them free once mapping is
    // done.
    this.actionButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.badgeView = (ImageView) bindings[2];
    this.badgeView.setTag(null);
    this.dotView = (ImageView) bindings[3];
    this.dotView.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[5];
    this.subtitleView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Schedules the first pass so every view is filled from the view model as soon as the binding
    // exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-rebind bit, and every mask in executeBindings includes it, so all six
        // view updates run on the next pass.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a LiveData change, a new view model or an invalidation, means
        // executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 31 is accepted, as the view model; any other id returns false so the caller knows
      // nothing was set.
      if (31 == variableId) {
          setViewModel((CoachStatusViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(CoachStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x40 marks a new view model; every mask includes it, so each LiveData is fetched again
        // and registered against the new instance.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 tip, 1
    // icon, 2 subtitle, 3 step icon, 4 status text, 5 user.
    switch (localFieldId) {
        case 0 :
            return onChangeModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeModelDot((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeModelBadge((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 4 :
            return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeModelUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<String> ModelTitle, int fieldId) {
    // LiveData changes are reported with fieldId 0. Setting only bit 0x1 makes the next pass
    // refresh just the title text, and returning true requests that pass.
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
  private boolean onChangeModelDot(androidx.lifecycle.MutableLiveData<Integer> ModelDot, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<String> ModelToolbarTitle, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelBadge(androidx.lifecycle.MutableLiveData<Integer> ModelBadge, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<String> ModelSubtitle, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Bit 0x20 makes the next pass recompute only the action button's visibility from the user's
   * auth status.
   */
  private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<User> ModelUser, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxModelBadgeGetValue = 0;
    Integer modelBadgeGetValue = null;
    LiveData<String> modelTitle = null;
    boolean modelUserGetValueGetAuthStatusEqualsAuthStatusREJECTEDStatus = false;
    String androidxDatabindingViewDataBindingSafeUnboxModelSubtitleGetValue = null;
    String ModelUserGetValueGetAuthStatus = null;
    String androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelDotGetValue = 0;
    Integer modelDotGetValue = null;
    String androidxDatabindingViewDataBindingSafeUnboxModelToolbarTitleGetValue = null;
    LiveData<String> modelToolbarTitle = null;
    LiveData<Integer> modelBadge = null;
    LiveData<String> modelSubtitle = null;
    CoachStatusViewModel viewModel = this.mViewModel;
    LiveData<User> modelUser = null;
    User modelUserGetValue = null;
    LiveData<Integer> modelDot = null;

    // 0xff covers every bit. Each inner block checks its own bit plus 0x40 and 0x80. For example,
    // dirty 0x08 from a step-icon change matches only 0xc8, so just the badge background is
    // rebound.
    if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // The title view shows the value of getTip(). With no view model, modelTitle
                    // stays null and the view gets null text.
                    modelTitle = viewModel.getTip();
                }
                // Registering at slot 0 moves the observer onto the current LiveData, or drops it
                // when modelTitle is null, so later changes reach onChangeModelTitle.
                updateLiveDataRegistration(0, modelTitle);

                if (modelTitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    modelDot = viewModel.getIcon();
                }
                updateLiveDataRegistration(1, modelDot);

                if (modelDot != null) {
                    modelDotGetValue = modelDot.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing icon value reaches
                // setBackgroundRes as resource 0.
                androidxDatabindingViewDataBindingSafeUnboxModelDotGetValue = ViewDataBinding.safeUnbox(modelDotGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // The toolbar title comes from getSubTitle(), while the subtitle text view is
                    // fed from getStatusText() below.
                    modelToolbarTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(2, modelToolbarTitle);

                if (modelToolbarTitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelToolbarTitleGetValue = modelToolbarTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    modelBadge = viewModel.getStepIcon();
                }
                updateLiveDataRegistration(3, modelBadge);

                if (modelBadge != null) {
                    modelBadgeGetValue = modelBadge.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxModelBadgeGetValue = ViewDataBinding.safeUnbox(modelBadgeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    modelSubtitle = viewModel.getStatusText();
                }
                updateLiveDataRegistration(4, modelSubtitle);

                if (modelSubtitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelSubtitleGetValue = modelSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    modelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(5, modelUser);

                if (modelUser != null) {
                    modelUserGetValue = modelUser.getValue();
                }

                if (modelUserGetValue != null) {
                    // A null view model, LiveData or user leaves the status null, which keeps the
                    // action button hidden.
                    ModelUserGetValueGetAuthStatus = modelUserGetValue.getAuth_status();
                }
        }
    }

        if ((dirtyFlags & 0xe0L) != 0) {

                // Compares the user's auth_status string with the status of AuthStatus.REJECTED; a
                // null user status leaves the flag false.
                String rejectedStatus = AuthStatus.REJECTED.getStatus();
                if (ModelUserGetValueGetAuthStatus != null) {
                    modelUserGetValueGetAuthStatusEqualsAuthStatusREJECTEDStatus = ModelUserGetValueGetAuthStatus.equals(rejectedStatus);
                }
        }
    if ((dirtyFlags & 0xe0L) != 0) {
        // For example, auth_status equal to the REJECTED status passes true; any other or missing
        // status passes false.
        BindingAdaptersKt.setVisible(this.actionButton, modelUserGetValueGetAuthStatusEqualsAuthStatusREJECTEDStatus);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // The badge and dot images take their background resources from the step icon and icon
        // values.
        BindingAdaptersKt.setBackgroundRes(this.badgeView, androidxDatabindingViewDataBindingSafeUnboxModelBadgeGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        BindingAdaptersKt.setBackgroundRes(this.dotView, androidxDatabindingViewDataBindingSafeUnboxModelDotGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxModelToolbarTitleGetValue);
    }
  }
  // bits 0-5: observed LiveData changed, bit 6: view model set, bit 7: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
