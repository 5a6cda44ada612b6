/*
 * Binds a downloaded-music screen to a MusicDownloadViewModel and drives an included play-control
 * layout held in titleBar. Two LiveData slots (current media bean and media list) and the included
 * binding's slot set bits in mDirtyFlags. executeBindings reads the bits, rebuilds the list
 * adapter and the play-all count text, passes the view model to titleBar, and then runs titleBar's
 * own pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner all extend to
 * titleBar as well, so the two bindings are refreshed and observed together.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.media.MediaClickCallback;
import com.valsarex.coach.mine.media.MusicDownloadViewModel;
import com.valsarex.coach.model.MediaBean;

import java.util.List;

public class MusicDownloadBindingImpl extends MusicDownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Describes one include inside view index 0: the layout_play_info layout, whose root sits at
    // bindings index 3. The 5 matches the view count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_play_info"}, new int[] {3}, new int[] {R.layout.layout_play_info});
    sViewsWithIds = new SparseIntArray();
    // The toolbar has no expressions and sits at index 4; indexes 0 to 3 are the root, title text,
    // list and included layout.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // dirty bits: 0x1 bean, 0x2 media list, 0x4 included layout, 0x8 view model, 0x10 everything
  private long mDirtyFlags = -1L;

  private final LinearLayout mRoot;

  private final RecyclerView mMusicList;

  /**
   * 5 slots cover indexes 0 through 4.
   */
  public MusicDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * fieldId 0 means the LiveData value changed. It marks 0x1 and returns true so the base class
   * schedules a rebind; the media-list handler below does the same with 0x2.
   */
  private boolean onChangeViewModelBean(MutableLiveData<MediaBean> ViewModelBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaList(MutableLiveData<List<MediaBean>> ViewModelMediaList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x4 for a change reported by the included binding in slot 2. No mask in executeBindings
   * tests 0x4, so such a pass updates no view here and only reaches executeBindingsOn(titleBar).
   */
  private boolean onChangeIncludedLayout(PlayControlBinding IncludedLayout, int fieldId) {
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
      // Only id 31 is handled; any other id returns false without storing anything.
      setViewModel((MusicDownloadViewModel) variable);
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
    // Pending work in the included binding counts too, even when this binding's own flags are
    // clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, so the next pass refreshes its views along with
    // these.
    titleBar.invalidateAll();

    requestRebind();
  }

    /**
     * Instantiates a new MusicDownloadBindingImpl.
     *
     * @param bindingComponent   The binding component.
     * @param root               The root element.
     * @param bindings           The bindings from the layout file.
     */
    private MusicDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives slots 0 and 1 for the two LiveData values and slot 2 for the
    // included binding.
    super(bindingComponent, root, 3
        , (PlayControlBinding) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mMusicList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mMusicList.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
      // Runs after every field is set, so the first rebind finds all views, and titleBar, in
      // place.
      invalidateAll();
  }

  /**
   * Set the view model to be used within the layout.
   *
   * @param viewModel The view model assigned to the layout.
   */
  public void setViewModel(MusicDownloadViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in the 0x1b, 0x1a and 0x18 masks, so a new view model reloads both LiveData
      // values, the count text and titleBar's view model.
      mDirtyFlags |= 0x8L;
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
    // Snapshot and clear under the lock; bits set during the pass cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MusicDownloadViewModel viewModel = this.viewModel;
    String playAllText = null;
    MediaClickCallback viewModelHandleClick = null;
    MediaBean viewModelBeanGetValue = null;
    List viewModelMediaListGetValue = null;

    // 0x1b is 0x1 | 0x2 | 0x8 | 0x10. Both LiveData slots are registered and read together here,
    // so a change to either one reloads both values.
    if ((dirtyFlags & 0x1bL) != 0) {
      LiveData viewModelBean = null;
      LiveData viewModelMediaList = null;
      if (viewModel != null) {
        viewModelBean = viewModel.getCurrentMedia();
        viewModelMediaList = viewModel.getDownloadMusic();
        viewModelHandleClick = viewModel.getAdapterListener();
      }
      // With a null view model, null clears both registrations. The adapter then gets a null list,
      // a null click callback and a null current bean.
      updateLiveDataRegistration(0, viewModelBean);
      updateLiveDataRegistration(1, viewModelMediaList);
      if (viewModelBean != null) {
        viewModelBeanGetValue = (MediaBean) viewModelBean.getValue();
      }
      if (viewModelMediaList != null) {
        viewModelMediaListGetValue = (List) viewModelMediaList.getValue();
      }
      // 0x1a is 0x2 | 0x8 | 0x10, so the text is rebuilt only when the list, the view model or
      // everything changed, and not for a bean-only change. For a three-item list it is the
      // playAll string followed by "(3)"; a null list gives "(0)".
      if ((dirtyFlags & 0x1aL) != 0) {
        int mediaCount = viewModelMediaListGetValue != null ? viewModelMediaListGetValue.size() : 0;
        playAllText = this.titleText.getResources().getString(R.string.playAll) + "(" + mediaCount + ")";
      }
    }
    // 0x18 is 0x8 | 0x10, so titleBar receives the view model only when it is replaced or on a
    // full invalidate.
    if ((dirtyFlags & 0x18L) != 0) {
        titleBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // Uses the fixed item_music_download layout and passes the view model's click callback and
        // the current bean along with the list.
        RecyclerViewBindingsKt.setChipAdapter(this.mMusicList, viewModelMediaListGetValue, R.layout.item_music_download, viewModelHandleClick, viewModelBeanGetValue, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, playAllText);
    }
    // Runs the included binding's pending work in the same pass, after this binding has handed it
    // the view model.
    executeBindingsOn(titleBar);
  }

  /**
   * The owner is forwarded to titleBar so that LiveData observed by the included layout follows
   * the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot; any unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBean((MutableLiveData<MediaBean>) object, fieldId);
      case 1 :
        return onChangeViewModelMediaList((MutableLiveData<List<MediaBean>>) object, fieldId);
      case 2 :
        return onChangeIncludedLayout((PlayControlBinding) object, fieldId);
    }
    return false;
  }
}
