/*
 * Binds one row of a music list: a cover icon, a title and a show-count label, driven by a
 * MyMusicList item and a list of selected items. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the lock and
 * updates only the views whose inputs changed. The cover shows a selected or unselected icon
 * depending on whether the selected list contains the item. A row click goes through
 * ItemClickListener into onItemClick, which reads the current position and listener at click time.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class ItemMusicListBinding extends MusicListBinding  implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    private final RelativeLayout rootLayout;
    private final android.widget.TextView showCountText;
    private final View.OnClickListener clickCallback;

    // dirty bits: 0x1 music, 0x2 position, 0x4 selected list, 0x8 click listener, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public ItemMusicListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's bound views into a four-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sBindingComponent, sViewsWithIds));
    }

    private ItemMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showCountText = (android.widget.TextView) bindings[3];
        this.showCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ItemClickListener(this, 1);
        // Starts with a full-rebind flag, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setMusic((com.valsarex.coach.model.MyMusicList) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setSelectedList((java.util.List<com.valsarex.coach.model.MyMusicList>) variable);
        }
        else if (8 == variableId) {
            setOnItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position only affects what onItemClick reports; bit 0x2 is in none of the masks
     * executeBindings tests, so it updates no view.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
            // Overwrites rather than ORs, because 0x10 alone is in every update mask (0x15, 0x10,
            // 0x11).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.MyMusicList music = this.musicItem;
        java.util.List<com.valsarex.coach.model.MyMusicList> musicList = this.musicList;
        java.lang.String musicGetShowCount = null;
        boolean musicListMusicContains = false;
        java.lang.String musicGetName = null;
        android.graphics.drawable.Drawable coverImageAndroidDrawableSelect = null;

        // Entered when the item, the selected list or a full rebind is pending; for example,
        // setSelectedList alone gives 0x4, which matches 0x15.
        if ((dirtyFlags & 0x15L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if (music != null) {
                        // read music.getName()
                        musicGetName = music.getName();
                        // read music.getShowCount()
                        musicGetShowCount = music.getShowCount();
                    }
                }


                // A null selected list leaves musicListMusicContains false, so the unselected icon
                // is shown.
                if (musicList != null) {
                    // read musicList.contains(music)
                    musicListMusicContains = musicList.contains(music);
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(musicListMusicContains) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read musicListMusicContains ? R.drawable.ic_select : R.drawable.ic_unselect
                coverImageAndroidDrawableSelect = ViewDataBinding.getDrawableFromResource(coverImage, musicListMusicContains ? R.drawable.ic_select : R.drawable.ic_unselect);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverImageAndroidDrawableSelect);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind, because the callback object is fixed
            // at construction.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // Both labels change together when the item changes; a null item writes null to both,
        // which clears them.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.showCountText, musicGetShowCount);
            TextViewBindingAdapter.setText(this.titleText, musicGetName);
        }
    }

    public void setMusic(com.valsarex.coach.model.MyMusicList Music) {
        this.musicItem = Music;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setSelectedList(java.util.List<com.valsarex.coach.model.MyMusicList> SelectedList) {
        this.musicList = SelectedList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOnItemClickListener(com.valsarex.coach.base.OnItemClickListener OnItemClickListener) {
        this.listener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // position
        java.lang.Integer position = this.position;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;



        // Position and listener are read at click time, so a later setPosition takes effect
        // without a rebind; with no listener set, the click is dropped.
        boolean listenerNonNull = (listener) != (null);
        if (listenerNonNull) {

            listener.onItemClick(position);
        }
    }

}
