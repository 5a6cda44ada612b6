/*
 * Binds a music list screen with multi-select to a MyMusicListOperateViewModel. The full list and
 * the selected list are two LiveData registered in slots 0 and 1; both are handed to
 * setChipAdapter for the recycler view. Whether the selected list is empty drives the toolbar
 * title, and the color, top drawable and clickability of titleText. As in the other bindings,
 * observer callbacks set bits in mDirtyFlags under a lock, and executeBindings snapshots those
 * bits to decide which views to update.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * Extends MyMusicListOperateBinding with the view model wiring; it has no inverse bindings or
 * click callbacks of its own.
 */
public class MyMusicListBinding3 extends MyMusicListOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views come from tagged views in the layout, filling slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;


    public MyMusicListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyMusicListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the music list and 1 for the selected list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 items, 0x2 selectedItems, 0x4 view model replaced, 0x8 full
                // invalidate; 0x10 and up are set only inside executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.valsarex.coach.mine.media.MyMusicListOperateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.mine.media.MyMusicListOperateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xe, so a new view model refreshes the adapter and the
            // title state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits; only fieldId 0 in either handler marks anything
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MyMusicList>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItems((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MyMusicList>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MyMusicList>> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelSelectedItems(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MyMusicList>> ViewModelSelectedItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.mine.media.MyMusicListOperateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.MyMusicList>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsarex.coach.model.MyMusicList>> viewModelSelectedItems = null;
        java.util.List<com.valsarex.coach.model.MyMusicList> viewModelItemsGetValue = null;
        java.util.List<com.valsarex.coach.model.MyMusicList> viewModelSelectedItemsGetValue = null;
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        boolean viewModelSelectedItemsValueJavaUtilListIsEmpty = false;
        int titleTextColor = 0;
        android.graphics.drawable.Drawable titleTextDrawable = null;
        boolean titleTextClickable = false;
        int viewModelSelectedItemsSize_ = 0;
        java.lang.String toolbarResourcesGetStringSelected = null;
        java.lang.String toolbarResourcesGetStringItem = null;

        // Both LiveData and the click listener are reread whenever any of the four base bits is
        // set, because the adapter call below needs all of them together.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getMyMusicList();
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.getItemClickListener();
                    // read viewModel.selectedItems
                    viewModelSelectedItems = viewModel.getSelectedMusic();
                }
                // Registers both slots on every pass through this block, so a view model swap
                // moves both observers at once.
                updateLiveDataRegistration(0, viewModelItems);
                updateLiveDataRegistration(1, viewModelSelectedItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
                if (viewModelSelectedItems != null) {
                    // read viewModel.selectedItems.getValue()
                    viewModelSelectedItemsGetValue = viewModelSelectedItems.getValue();
                }
            // 0xe excludes 0x1, so a change to the full list alone skips the title recomputation.
            if ((dirtyFlags & 0xeL) != 0) {

                // A null selected value leaves the empty flag false, so the non-empty branch runs
                // with a size of 0.
                if (viewModelSelectedItemsGetValue != null) {
                    // read viewModel.selectedItems.getValue().isEmpty()
                    viewModelSelectedItemsValueJavaUtilListIsEmpty = viewModelSelectedItemsGetValue.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // 0x10 requests the "selected n items" title below
                    if(viewModelSelectedItemsValueJavaUtilListIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.selectedItems.getValue().isEmpty() ? @color/colorSecondaryText : @color/colorMainText
                titleTextColor = getColorFromResource(this.titleText, viewModelSelectedItemsValueJavaUtilListIsEmpty ? R.color.colorSecondaryText : R.color.colorMainText);
                // read viewModel.selectedItems.getValue().isEmpty() ? @drawable/ic_garbage_gray : @drawable/ic_garbage_big
                titleTextDrawable = viewModelSelectedItemsValueJavaUtilListIsEmpty ? getDrawableFromResource(this.titleText, R.drawable.ic_garbage_gray) : getDrawableFromResource(this.titleText, R.drawable.ic_garbage_big);
                // read !viewModel.selectedItems.getValue().isEmpty()
                titleTextClickable = !viewModelSelectedItemsValueJavaUtilListIsEmpty;
            }
        }
        // Example: three selected items set 0x10 above, giving the selected string, then 3, then
        // the item string concatenated; the toolbar gets that title, the text gets the main color
        // and the large garbage drawable, and it becomes clickable.
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelSelectedItemsGetValue != null) {
                    // read viewModel.selectedItems.getValue().size()
                    viewModelSelectedItemsSize_ = viewModelSelectedItemsGetValue.size();
                }
                // read toolbar.getResources().getString(R.string.selected) + viewModel.selectedItems.getValue().size()
                toolbarResourcesGetStringSelected = toolbar.getResources().getString(R.string.selected) + ((viewModelSelectedItemsSize_));
                // read (toolbar.getResources().getString(R.string.selected) + viewModel.selectedItems.getValue().size()) + toolbar.getResources().getString(R.string.item)
                toolbarResourcesGetStringItem = (toolbarResourcesGetStringSelected) + (toolbar.getResources().getString(R.string.item));
        }
        // An empty selection replaces the title with the batchOperate string, and the color,
        // drawable and clickability above take their gray, disabled values.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelSelectedItemsValueJavaUtilListIsEmpty) {
                toolbarResourcesGetStringItem = toolbar.getResources().getString(R.string.batchOperate);
            }
        } else {
            toolbarResourcesGetStringItem = null;
        }
        // The selected list is passed along with the items, so a selection change alone also
        // re-invokes setChipAdapter.
        if ((dirtyFlags & 0xfL) != 0) {

            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelItemsGetValue, R.layout.item_my_music_list_operate, viewModelItemClickListener, viewModelSelectedItemsGetValue, (java.util.List<java.lang.Object>)null);
        }
        // The title, color, drawable and clickable state are applied together, always from the
        // same emptiness check.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setTitle(toolbarResourcesGetStringItem);
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.titleText, titleTextDrawable);
            this.titleText.setClickable(titleTextClickable);
        }
    }
}
