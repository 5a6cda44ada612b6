/*
 * Binds a music batch-operation screen to its view model: it observes the music list, the select
 * mode and the selected items, feeds them to a chip list adapter, and enables, colours and shows
 * three operation buttons from the selection. Bits 0x1, 0x2 and 0x4 in mDirtyFlags mark those
 * three LiveData, 0x8 a new view model and 0x10 a full refresh. executeBindings adds higher bits
 * to a local copy of the flags to record which branch of each condition was taken, and the later
 * visibility and title steps test those bits.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.mine.media.MusicOperateViewModel;
import com.valsarex.coach.model.MediaBean;
import com.valsarex.coach.model.MyMusicList;

import java.util.List;

public class MusicOperateBinding2 extends MusicOperateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six views are located by mapBindings without an id table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MusicOperateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MusicOperateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots handled in onFieldChange; slots 2, 1, 5, 3 and 4
        // go to the parent's recyclerView, toolbar, titleText, durationText and artistText fields.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view, since 0x10 is part of every update mask
        // below.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.media.MusicOperateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.mine.media.MusicOperateViewModel ViewModel) {
        this.musicOperateViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies inside 0x1f, 0x1a and 0x1c, so a new view model re-reads all three LiveData
            // and redoes every view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMusicList((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MyMusicList>) object, fieldId);
            case 1:
                return onChangeViewModelSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> isSelect, int fieldId) {
        // Only fieldId 0 marks the select mode dirty, and other ids return false; the
        // selected-list and music-list handlers do the same with bits 0x4 and 0x1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>> selectedList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMusicList(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.MyMusicList> musicList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during this pass set a new bit
        // and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicOperateViewModel viewModel = musicOperateViewModel;
        String fallbackTitle = null;
        int selectMode = 0;
        boolean selectModeAll = false;
        Drawable addDrawable = null;
        boolean selectedEmpty = false;
        Integer selectModeValue = null;
        int addColor = 0;
        List<MediaBean> musicList = null;
        List<MediaBean> selectedList = null;
        int deleteColor = 0;
        OnItemClickListener vMusicOperateViewModelItemListener = null;
        boolean operationClickable = false;
        Drawable downloadDrawable = null;
        Drawable deleteDrawable = null;
        int downloadColor = 0;

        // Any dirty bit makes this block read and re-register all three LiveData, so even a
        // music-list change alone re-reads the select mode and the selected items.
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<MyMusicList> vMusicOperateViewModelMusicList = null;
            LiveData<Integer> vMusicOperateViewModelSelectMode = null;
            LiveData<List<MediaBean>> vMusicOperateViewModelSelectedList = null;
            if (viewModel != null) {
                vMusicOperateViewModelMusicList = viewModel.getMusicListLiveData();
                vMusicOperateViewModelSelectMode = viewModel.getOperateLiveData();
                vMusicOperateViewModelItemListener = viewModel.getItemClickListener();
                vMusicOperateViewModelSelectedList = viewModel.getSelectedMusicLiveData();
            }
            // Registering null while the view model is null clears that slot's earlier observer.
            updateLiveDataRegistration(0, vMusicOperateViewModelMusicList);
            updateLiveDataRegistration(1, vMusicOperateViewModelSelectMode);
            updateLiveDataRegistration(2, vMusicOperateViewModelSelectedList);

            MyMusicList defaultMusicList = null;
            if (vMusicOperateViewModelMusicList != null) {
                defaultMusicList = vMusicOperateViewModelMusicList.getValue();
            }
            if (vMusicOperateViewModelSelectMode != null) {
                selectModeValue = vMusicOperateViewModelSelectMode.getValue();
            }
            if (vMusicOperateViewModelSelectedList != null) {
                selectedList = vMusicOperateViewModelSelectedList.getValue();
            }
            if (defaultMusicList != null) {
                musicList = defaultMusicList.getMusicList();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null mode into 0, which matches none of modes 1, 2 or 3 and so
                // hides all three buttons.
                selectMode = ViewDataBinding.safeUnbox(selectModeValue);
                selectModeAll = selectMode == 3;
                if (selectModeAll) {
                    // These bits exist only in the local copy: mode 3 sets 0x100|0x1000 and any
                    // other mode sets 0x80|0x800, which selectModeTwo and downloadVisible test
                    // below.
                    dirtyFlags |= 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // A null list counts as not empty, so the buttons are enabled with the main
                // colours and the toolbar shows a count of 0.
                if (selectedList != null) {
                    selectedEmpty = selectedList.isEmpty();
                } else {
                    selectedEmpty = false;
                }
                if (selectedEmpty) {
                    // Records the branch for the later steps; of these bits only 0x80000, set when
                    // the selection is not empty, is tested below, where it gates building the
                    // counted title.
                    dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                }
                // An empty selection gets gray icons, the secondary text colour and no clicks, and
                // a non-empty one gets the large icons, the main text colour and clicks on all
                // three buttons. Each resource lookup uses the view it will be applied to.
                addDrawable = selectedEmpty ? ViewDataBinding.getDrawableFromResource(titleText, R.drawable.ic_add_gray)
                        : ViewDataBinding.getDrawableFromResource(titleText, R.drawable.ic_add_big);
                deleteColor = selectedEmpty ? ViewDataBinding.getColorFromResource(durationText, R.color.colorSecondaryText)
                        : ViewDataBinding.getColorFromResource(durationText, R.color.colorMainText);
                downloadDrawable = selectedEmpty ? ViewDataBinding.getDrawableFromResource(artistText, R.drawable.ic_download_gray)
                        : ViewDataBinding.getDrawableFromResource(artistText, R.drawable.ic_download_huge);
                addColor = selectedEmpty ? ViewDataBinding.getColorFromResource(titleText, R.color.colorSecondaryText)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.colorMainText);
                operationClickable = !selectedEmpty;
                downloadColor = selectedEmpty ? ViewDataBinding.getColorFromResource(artistText, R.color.colorSecondaryText)
                        : ViewDataBinding.getColorFromResource(artistText, R.color.colorMainText);
                if (selectedEmpty) {
                    deleteDrawable = ViewDataBinding.getDrawableFromResource(durationText, R.drawable.ic_garbage_gray);
                } else {
                    deleteDrawable = ViewDataBinding.getDrawableFromResource(durationText, R.drawable.ic_garbage_big);
                }
            }
        }

        // Both tests need the non-mode-3 bits: mode 2 makes selectModeTwo true, mode 1 makes
        // downloadVisible true, and mode 3 leaves both false here until the step below overrides
        // them.
        boolean selectModeTwo = (dirtyFlags & 0x800L) != 0 && selectMode == 2;
        boolean downloadVisible = (dirtyFlags & 0x80L) != 0 && selectMode == 1;
        String selectedTitle = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            int size;
            if (selectedList != null) {
                size = selectedList.size();
            } else {
                size = 0;
            }
            // The title joins the selected string, the count and the item string; with 3 items
            // selected it is getString(R.string.selected) + "3" + getString(R.string.item).
            String selectedPrefix = toolbar.getResources().getString(R.string.selected) + size;
            selectedTitle = selectedPrefix + toolbar.getResources().getString(R.string.item);
        }

        long selectModeChanged = dirtyFlags & 0x1aL;
        boolean addVisible;
        // Worked cases: mode 1 shows only artistText, mode 2 only titleText, and mode 3 shows
        // titleText, durationText and artistText, since durationText's visibility is selectModeAll
        // itself.
        if (selectModeChanged != 0) {
            // select mode 3 shows every operation button
            if (selectModeAll) {
                downloadVisible = true;
            }
            addVisible = selectModeAll ? true : selectModeTwo;
        } else {
            // These false values are never applied, because the visibility writes below run only
            // when selectModeChanged is non-zero.
            addVisible = false;
            downloadVisible = false;
        }

        long selectedListChanged = dirtyFlags & 0x1cL;
        // When the selection has changed, an empty list gives the batchOperate title and a
        // non-empty one the counted title; otherwise the value is not applied, since the toolbar
        // write is gated on the same mask.
        String toolbarResourcesGetStringRString = selectedListChanged != 0
                ? (selectedEmpty ? toolbar.getResources().getString(R.string.batchOperate) : selectedTitle)
                : fallbackTitle;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The adapter gets the raw Integer mode, which may be null, along with the full music
            // list and the current selection.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, musicList, R.layout.item_music_operate, vMusicOperateViewModelItemListener, selectedList, selectModeValue);
        }
        if (selectedListChanged != 0) {
            this.toolbar.setTitle(toolbarResourcesGetStringRString);
            this.titleText.setTextColor(addColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.titleText, addDrawable);
            this.titleText.setClickable(operationClickable);
            this.durationText.setTextColor(deleteColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.durationText, deleteDrawable);
            this.durationText.setClickable(operationClickable);
            this.artistText.setTextColor(downloadColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.artistText, downloadDrawable);
            this.artistText.setClickable(operationClickable);
        }
        if (selectModeChanged != 0) {
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.titleText, addVisible);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.durationText, selectModeAll);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.artistText, downloadVisible);
        }
    }
}
