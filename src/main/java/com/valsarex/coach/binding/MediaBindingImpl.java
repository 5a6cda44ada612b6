/*
 * Binds a media screen's view model to an item-name label, a source label, three RecyclerViews
 * filled with item_video, item_photo and item_music rows, a play-all count label and an included
 * play-control layout. Each of seven observed slots (six LiveData plus the included binding) sets
 * one dirty bit when it changes. setClickCallback, setViewModel and invalidateAll set higher bits.
 * executeBindings takes a snapshot of the bits, reads and re-registers only the LiveData whose
 * mask matches, pushes the values into the views and finally runs the included layout's bindings.
 * The included binding shares the view model and the lifecycle owner.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.media.MediaClickCallback;
import com.valsarex.coach.mine.media.MediaViewModel;
import com.valsarex.coach.model.Item;
import com.valsarex.coach.model.MediaBean;
import com.valsarex.coach.model.PhotoBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MediaBindingImpl extends MediaBinding  {

    /**
     * Layout slot 0 includes layout_play_info. It lands in binding slot 7 and is passed to the
     * superclass as the PlayControlBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots, the same size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_play_info"}, new int[] {7}, new int[] {R.layout.layout_play_info});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound values take slots 8 to 10.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_my_music_list, 9);
        sViewsWithIds.put(R.id.tv_download, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the item name and mboundView2 the source text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView6 hold the video, photo and music lists.
     */
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final RecyclerView mboundView6;
    /**
     * Bit map: 0x1 videos, 0x2 photos, 0x4 current media, 0x8 media list, 0x10 included layout,
     * 0x20 item, 0x40 source, 0x80 click callback, 0x100 view model, 0x200 invalidateAll. The
     * constructor's invalidateAll replaces -1 with 0x200.
     */
    private long mDirtyFlags = -1L;
    public MediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[11] with tagged views, the included binding at 7 and the
        // id-mapped views at 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching switch cases 0 to 6. Slot 5 is the
        // TextView tagged later as actionText.
        super(bindingComponent, root, 7
            , (PlayControlBinding) bindings[7]
            , (Toolbar) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Each captured view has its binding tag cleared once it is stored in a field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.actionText.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // 0x200 lies in every mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The included layout's own bindings run from executeBindingsOn at the end of
        // executeBindings, so it must also be marked dirty here.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 6 and 31 must match the ids passed to notifyPropertyChanged(int) in the two setters. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6: variable id of clickCallback, 31: variable id of viewModel
        if (6 == variableId) {
            // The unchecked cast is not checked against Integer and Unit; any other Function1 is
            // accepted until it is invoked.
            setClickCallback((Function1<Integer, Unit>) variable);
        }
        else if (31 == variableId) {
            setViewModel((MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickCallback(@Nullable Function1<Integer, Unit> clickCallback) {
        this.mClickCallback = clickCallback;
        synchronized (this) {
            // 0x80 lies only in mask 0x382, so a new callback rebuilds only the photo list
            // adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MediaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 lies in every mask, so a new view model re-reads every LiveData, rebinds every
            // view and is handed to the included layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps LiveData in the included layout observed with the same owner as this
        // one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 4 is the included layout. Field 6 is registered with the source observable in executeBindings(), so
     * the handler names do not match what they track.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelVideos((MutableLiveData<List<MediaBean>>) object, fieldId);
            case 1 :
                return onChangeMViewModelPhotos((MutableLiveData<List<PhotoBean>>) object, fieldId);
            case 2 :
                return onChangeMViewModelMediaItem((MutableLiveData<MediaBean>) object, fieldId);
            case 3 :
                return onChangeMViewModelMediaItems((MutableLiveData<List<MediaBean>>) object, fieldId);
            case 4 :
                return onChangeIncludedLayout((PlayControlBinding) object, fieldId);
            case 5 :
                return onChangeMViewModelItem((MutableLiveData<Item>) object, fieldId);
            case 6 :
                return onChangeMViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Other ids return false, so the superclass does not
     * schedule a rebind for them.
     */
    private boolean onChangeMViewModelVideos(MutableLiveData<List<MediaBean>> MViewModelVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelPhotos(MutableLiveData<List<PhotoBean>> MViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMediaItem(MutableLiveData<MediaBean> MViewModelMediaItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMediaItems(MutableLiveData<List<MediaBean>> MViewModelMediaItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(PlayControlBinding IncludedLayout, int fieldId) {
        // 0x10 is excluded from 0x3ef and from every view mask, so a change in the included layout
        // only triggers a pass whose work is the final executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelItem(MutableLiveData<Item> MViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelTitle(MutableLiveData<String> MViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so changes that arrive
        // during binding set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewModel.mediaItem.getValue()
        MediaBean mViewModelMediaItemGet = null;
        // mViewModel.item.getValue().name
        String mViewModelItemNameGet = null;
        // "play all (count)" label
        String mViewModelTitleGet = null;
        // mViewModel.videos
        LiveData<List<MediaBean>> mViewModelVideos = null;
        // mViewModel.videos.getValue()
        List<MediaBean> mViewModelVideosGet = null;
        // mViewModel.positionClickListener
        OnItemClickListener mViewModelPositionClickListener = null;
        // mViewModel.photos
        LiveData<List<PhotoBean>> mViewModelPhotos = null;
        // mViewModel.photos.getValue()
        List<PhotoBean> mViewModelPhotosGet = null;
        // mViewModel
        MediaViewModel mViewModel = this.mViewModel;
        // mViewModel.mediaItem
        LiveData<MediaBean> mViewModelMediaItem = null;
        // mViewModel.mediaItems
        LiveData<List<MediaBean>> mViewModelMediaItems = null;
        // Function1
        Function1<Integer, Unit> mClickCallback = this.mClickCallback;
        // mViewModel.clickListener
        MediaClickCallback mViewModelClickListener = null;
        // mViewModel.item
        LiveData<Item> mViewModelItem = null;
        // mViewModel.item.getValue()
        Item mViewModelItemGet = null;
        // mViewModel.mediaItems.getValue()
        List<MediaBean> mViewModelMediaItemsGet = null;
        // mViewModel.source.getValue()
        String mViewModelSourceGet = null;
        // mViewModel.source
        LiveData<String> mViewModelSource = null;

        // 0x3ef is every bit except 0x10.
        if ((dirtyFlags & 0x3efL) != 0) {
            // 0x301 = 0x200 | 0x100 | 0x1: invalidation, a new view model or a change to the
            // selected media list.
            if ((dirtyFlags & 0x301L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.videos
                    mViewModelVideos = mViewModel.getSelectedMediaData();
                    // read mViewModel.positionClickListener
                    mViewModelPositionClickListener = mViewModel.getPositionClickListener();
                }
                // Points slot 0 at the current LiveData, or at null without a view model, so a
                // replaced LiveData no longer sets 0x1.
                updateLiveDataRegistration(0, mViewModelVideos);

                if (mViewModelVideos != null) {
                    // read mViewModel.videos.getValue()
                    mViewModelVideosGet = mViewModelVideos.getValue();
                }
            }
            // 0x382 adds 0x80 to the photo mask because the photo adapter uses the click callback,
            // so a new callback also re-reads the photos.
            if ((dirtyFlags & 0x382L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.photos
                    mViewModelPhotos = mViewModel.getPhotoData();
                }
                updateLiveDataRegistration(1, mViewModelPhotos);

                if (mViewModelPhotos != null) {
                    // read mViewModel.photos.getValue()
                    mViewModelPhotosGet = mViewModelPhotos.getValue();
                }
            }
            // 0x30c covers both the current media item and the media list, because the music
            // adapter needs both. Each is registered in its own slot, 2 and 3.
            if ((dirtyFlags & 0x30cL) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.mediaItem
                    mViewModelMediaItem = mViewModel.getCurrentMedia();
                    // read mViewModel.mediaItems
                    mViewModelMediaItems = mViewModel.getMediaBeanData();
                    // read mViewModel.clickListener
                    mViewModelClickListener = mViewModel.getClickListener();
                }
                updateLiveDataRegistration(2, mViewModelMediaItem);
                updateLiveDataRegistration(3, mViewModelMediaItems);

                if (mViewModelMediaItem != null) {
                    // read mViewModel.mediaItem.getValue()
                    mViewModelMediaItemGet = mViewModelMediaItem.getValue();
                }
                if (mViewModelMediaItems != null) {
                    // read mViewModel.mediaItems.getValue()
                    mViewModelMediaItemsGet = mViewModelMediaItems.getValue();
                }
                // 0x308 leaves out 0x4, so the label changes only when the list changes. For
                // example, a list of 3 entries gives the playAll string followed by "(3)", and a
                // null list gives "(0)".
                if ((dirtyFlags & 0x308L) != 0) {
                    int mediaCount = mViewModelMediaItemsGet != null ? mViewModelMediaItemsGet.size() : 0;
                    mViewModelTitleGet = this.actionText.getResources().getString(R.string.playAll) + "(" + mediaCount + ")";
                }
            }
            // 0x320: invalidation, a new view model or a change to the item LiveData in slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.item
                    mViewModelItem = mViewModel.getItemData();
                }
                updateLiveDataRegistration(5, mViewModelItem);

                if (mViewModelItem != null) {
                    // read mViewModel.item.getValue()
                    mViewModelItemGet = mViewModelItem.getValue();
                }

                // The name stays null when the view model, the item LiveData or its value is null,
                // and the label then receives null.
                if (mViewModelItemGet != null) {
                    // read mViewModel.item.getValue().name
                    mViewModelItemNameGet = mViewModelItemGet.getName();
                }
            }
            // 0x340: the source LiveData is watched through slot 6, whose bit is 0x40.
            if ((dirtyFlags & 0x340L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.source
                    mViewModelSource = mViewModel.getSourceData();
                }
                updateLiveDataRegistration(6, mViewModelSource);

                if (mViewModelSource != null) {
                    // read mViewModel.source.getValue()
                    mViewModelSourceGet = mViewModelSource.getValue();
                }
            }
        }
        // The included layout receives the view model only on invalidation or setViewModel, not on
        // LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {
            this.includedLayout.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelItemNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mViewModelSourceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Video rows use the view model's position listener and have no selected entry.
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView3, mViewModelVideosGet, com.valsarex.coach.R.layout.item_video, mViewModelPositionClickListener, null, null);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // Photo rows receive the click callback set through setClickCallback rather than a
            // listener from the view model.
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView4, mViewModelPhotosGet, com.valsarex.coach.R.layout.item_photo, mClickCallback, null, null);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // The current media item is passed as the selected entry, so the music list is rebuilt
            // when either the list or the current item changes.
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView6, mViewModelMediaItemsGet, com.valsarex.coach.R.layout.item_music, mViewModelClickListener, mViewModelMediaItemGet, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, mViewModelTitleGet);
        }
        // Runs on every pass regardless of bits, flushing whatever the included binding has
        // pending.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
}
