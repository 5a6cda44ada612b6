/*
 * Binds one playlist row: each setter stores its variable, marks its dirty bit and requests a
 * rebind, and executeBindings later copies only the dirty values into the views. The constructor
 * finds the views, clears their binding tags and calls invalidateAll, so the first pass writes
 * everything, including the row's click listener, which is set only on such a full pass. A row
 * click enters onItemClick through ItemClickListener and is forwarded with whatever position and
 * listener are bound at that moment.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.MyMusicList;

/**
 * Binds one row of item_my_music_list (the chip adapter of MyMusicListBinding2): the playlist's
 * name, the play icon while selected (no media waiting to be added), and row clicks forwarded with
 * the bound position. Variable ids as BindingViewHolder sets them: 26 item, 33 position, 8 tag1
 * (listener), 3 tag2 (selected).
 */
public class ItemMyMusicListBinding extends MyMusicListBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_cover has no binding expression, so it is found by id and stored at index 3 of the
        // bindings array, after the root at index 0 and the two tagged views at 1 and 2.
        sViewsWithIds.put(R.id.iv_cover, 3);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener mCallback1;

    // dirty bits: 0x1 music list, 0x2 position, 0x4 selected, 0x8 listener, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public ItemMyMusicListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMyMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.playIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // One callback object, with source id 1, serves the whole row; onItemClick ignores that
        // id.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x10 alone already makes every guard in
            // executeBindings pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These numbers equal BR.title, BR.position, BR.label and BR.listener; any other id
        // returns false, telling the caller that the variable does not belong to this layout.
        if (26 == variableId) {
            setMusicList((MyMusicList) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (8 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMusicList(MyMusicList MusicList) {
        this.mMusicList = MusicList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyMusicList musicList = mMusicList;
        String musicListName = null;
        // Mask 0x11 means the music list changed or everything is invalid; a null list leaves the
        // name null, which setText shows as empty text.
        if ((dirtyFlags & 0x11L) != 0 && musicList != null) {
            musicListName = musicList.getName();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, musicListName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means the selected flag changed or there is a full rebind; safeUnbox turns
            // a null flag into false.
            BindingAdaptersKt.setVisible(this.playIcon, ViewDataBinding.safeUnbox(mSelected));
        }
        // Only a full rebind sets the listener, since the callback object never changes. Position
        // (0x2) and listener (0x8) changes touch no view, because onItemClick reads them at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        OnItemClickListener listener = mListener;
        Integer position = mPosition;
        // With no listener bound the click is dropped; the position passed is the last value
        // bound, and it is null if none was ever set.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
