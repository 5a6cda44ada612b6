/*
 * Binds a music-list screen to a MyMusicViewModel. The view model's list LiveData drives the
 * toolbar title, a play-all label showing the track count, and the RecyclerView adapter. The
 * current-media LiveData and an item listener go to that same adapter. The view model is also
 * handed to an included play-control binding, whose lifecycle owner, pending state and
 * invalidation follow this binding's. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes the bits under the lock and updates only the
 * views whose mask overlaps them.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;

public class MyMusicBinding extends MyMusicBindingBase  {

    /**
     * Records that the view at binding index 0 includes layout_play_info, whose binding lands at
     * index 4; the table is sized for all 7 binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, mapped to slots 5 and 6 after the root at 0, the tagged views at 1
     * to 3 and the include at 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;
    /**
     * Pending-update bits, laid out in the flag map after executeBindings; it starts with every
     * bit set and the constructor's invalidateAll narrows it to the invalidate-all bit, which
     * still matches every mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_play_info"}, new int[]{4}, new int[]{com.valsarex.coach.R.layout.layout_play_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_local, 5);
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_operate, 6);
    }

    public MyMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array by walking the inflated view tree with the include
        // table and id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (PlayControlBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags serve only to locate views during mapping, so they are cleared once the fields hold
        // the views.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.playAllButton.setTag(null);
        setRootTag(root);
        // Queues a full first binding so every view is set even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included play-control binding also counts, so a caller waiting
        // for a settled UI sees it.
        if (layoutPlayInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // The include is invalidated too; without this its views would keep stale values after a
        // full rebind.
        layoutPlayInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the viewModel variable id; any other id returns false so the caller knows it was
        // not handled.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.media.MyMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings, and 2 is the included
        // play-control binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicList((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MyMusicList>) object, fieldId);
            case 1 :
                return onChangeCurrentBean((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MediaBean>) object, fieldId);
            case 2 :
                return onChangeLayoutPlayInfo((PlayControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicList(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MyMusicList> MusicList, int fieldId) {
        // fieldId 0 means the observed value changed; only then is the list bit set and true
        // returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentBean(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MediaBean> CurrentBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayInfo(PlayControlBinding LayoutPlayInfo, int fieldId) {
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
        androidx.lifecycle.LiveData<com.valsarex.coach.model.MyMusicList> musicListLiveData = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.MediaBean> currentBeanLiveData = null;
        com.valsarex.coach.mine.media.MyMusicViewModel viewModel = this.viewModel;
        java.util.List<com.valsarex.coach.model.MediaBean> musicListMusicList = null;
        java.lang.String musicListName = null;
        java.lang.String playAllLabel = null;
        int musicCount = 0;
        com.valsarex.coach.model.MediaBean currentBeanLiveDataGetValue = null;
        com.valsarex.coach.model.MyMusicList musicListGetValue = null;
        com.valsarex.coach.mine.media.MediaClickCallback itemListener = null;

        // 0x1b covers musicList, currentMedia, viewModel and invalidate-all; any of them re-reads
        // all three view-model properties because the adapter call below needs all of them.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.musicList
                    musicListLiveData = viewModel.getCurrentMusic();
                    // read viewModel.currentMedia
                    currentBeanLiveData = viewModel.getCurrentMedia();
                    // read viewModel.itemListener
                    itemListener = viewModel.getItemListener();
                }
                // Registration runs even when the view model is null; registering null drops the
                // earlier observer, so an old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, musicListLiveData);
                updateLiveDataRegistration(1, currentBeanLiveData);

                if (musicListLiveData != null) {
                    // read viewModel.musicList.value
                    musicListGetValue = musicListLiveData.getValue();
                }
                if (currentBeanLiveData != null) {
                    // read viewModel.currentMedia.value
                    currentBeanLiveDataGetValue = currentBeanLiveData.getValue();
                }
                if (musicListGetValue != null) {
                    // read viewModel.musicList.value.musicList
                    musicListMusicList = musicListGetValue.getMusicList();
                }

                // 0x19 leaves out currentMedia. When only the current item changes (0x2), the
                // adapter is refreshed but the toolbar title and label are not recomputed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (musicListMusicList != null) {
                            // read viewModel.musicList.value.musicList.size()
                            musicCount = musicListMusicList.size();
                        }

                    // The count stays 0 when the view model, LiveData value or list is null; with
                    // 3 tracks the label is the playAll string followed by "(3)".
                    playAllLabel = (((playAllButton.getResources().getString(R.string.playAll)) + "(") + (musicCount)) + ")";

                        if (musicListGetValue != null) {
                            // read viewModel.musicList.value.name
                            musicListName = musicListGetValue.getName();
                        }
                }
        }
        // Under 0x18 the include gets the view model only when it was set or on a full rebind, not
        // on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutPlayInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, musicListMusicList, R.layout.item_music, itemListener, currentBeanLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setTitle(musicListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playAllButton, playAllLabel);
        }
        // Runs the include's own pending bindings in the same pass, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(layoutPlayInfo);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.musicList
        flag 1 (0x2L): viewModel.currentMedia
        flag 2 (0x4L): layoutPlayInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/


	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The include needs the same lifecycle owner for its LiveData observers to become active.
		super.setLifecycleOwner(lifecycleOwner);
		this.layoutPlayInfo.setLifecycleOwner(lifecycleOwner);
	}

    /**
     * Sets the variable value for {@code viewModel} to {@code viewModel}.
     * @param viewModel the viewModel set to this component.
     */
    public void setViewModel(com.valsarex.coach.mine.media.MyMusicViewModel viewModel) {
        // The new value is picked up by executeBindings through bit 0x8, which lies in every mask
        // used there.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

}
