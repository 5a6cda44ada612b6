/*
 * Binds a music-list screen to a MyMusicListViewModel, observing its playlists LiveData in slot 0
 * and its media list LiveData in slot 1. A change to either list, a new view model or a full
 * invalidate sets a dirty bit. executeBindings then re-reads both lists and the item click
 * listener together, feeds the recycler view's adapter and sets the add button's visibility.
 * Whether the media list is null decides both the button's visibility and one argument of the
 * adapter.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.media.MyMusicListViewModel;
import com.valsarex.coach.model.MediaBean;
import com.valsarex.coach.model.MyMusicList;

import java.util.List;

public class MyMusicListBinding2 extends ActivityMyMusicListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final RecyclerView recyclerView;

    static {
        // Id-mapped slots 3 and 4; slot 1 holds the parent's add button and slot 2 the recycler
        // view, both found by tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }

    /**
     * Bits: 0x1 playlists changed, 0x2 media list changed, 0x4 new view model, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public MyMusicListBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MyMusicListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[4], (ImageView) bindings[1], (Toolbar) bindings[3]);
        this.addButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMusicLists((MutableLiveData<List<MyMusicList>>) object, fieldId);
            case 1:
                return onChangeViewModelMedia((MutableLiveData<List<MediaBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMusicLists(MutableLiveData<List<MyMusicList>> ViewModelMusicLists, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedia(MutableLiveData<List<MediaBean>> ViewModelMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of viewModel
        if (31 == variableId) {
            setViewModel((MyMusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyMusicListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MyMusicList> myMusicLists = null;
        List<MediaBean> medias = null;
        boolean mediasJavaUtilListJavaUtilListNullJa = false;
        OnItemClickListener viewModelItemClickListener = null;
        boolean viewModelJavaLangObjectNull = false;
        MyMusicListViewModel viewModel = this.mViewModel;
        // Both LiveData are re-registered on every pass, even when only one changed, so a null
        // view model unregisters both observers and leaves the lists and the listener null.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<List<MyMusicList>> ViewModelMusicLists = null;
            LiveData<List<MediaBean>> ViewModelMedia = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ViewModelMusicLists = viewModel.getPlaylists();
                viewModelItemClickListener = viewModel.getItemClickListener();
                ViewModelMedia = viewModel.getMediaList();
            }
            updateLiveDataRegistration(0, ViewModelMusicLists);
            updateLiveDataRegistration(1, ViewModelMedia);

            if (ViewModelMusicLists != null) {
                myMusicLists = ViewModelMusicLists.getValue();
            }
            if (ViewModelMedia != null) {
                medias = ViewModelMedia.getValue();
            }
            // Example: with no media list value, medias is null, the flag is true and setVisible
            // gets true; a non-null list, even an empty one, gives false.
            mediasJavaUtilListJavaUtilListNullJa = (medias) == (null);
        }
        // Mask 0xe leaves out 0x1, so a playlists-only change does not touch the add button; only
        // media, view model or invalidate bits reach it.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setVisible(this.addButton, mediasJavaUtilListJavaUtilListNullJa);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any of the four bits, passing the playlists, the item layout, the view
            // model's click listener and the null-media flag, with null as the last argument.
            RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, myMusicLists, R.layout.item_my_music_list, viewModelItemClickListener, mediasJavaUtilListJavaUtilListNullJa, null);
        }
    }
}
