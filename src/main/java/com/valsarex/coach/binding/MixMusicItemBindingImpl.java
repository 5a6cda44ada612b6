/*
 * Binds one row of the mix-music list: a MixMusicBean's name goes into the title, and its status
 * selects the cover's play-status icon. The title switches to the accent color when the status is
 * PLAYING or PAUSING. setMusic stores the bean and sets bit 0x1, and executeBindings, guarded by
 * mask 0x3 (new music or full rebind), recomputes all three outputs together.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.MixMusicBean;
import com.valsarex.coach.model.MixMusicStatus;

public class MixMusicItemBindingImpl extends LiveMusicMixItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id line is located by id, as slot 3; the root, title and cover come from
     * layout tags in slots 0, 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
    }
    private final ConstraintLayout rootLayout;

    public MixMusicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MixMusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new music bean, so mask 0x3 in
                // executeBindings fires on either one.
                mDirtyFlags = 0x2L;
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
        // Only variable id 26 is accepted; a value of any other type fails the cast.
        if (26 == variableId) {
            setMusic((MixMusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusic(MixMusicBean music) {
        this.mMusic = music;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        String musicName = null;
        MixMusicStatus musicStatus = null;
        MixMusicBean music = mMusic;
        boolean musicStatusPLAYING = false;
        int titleTextColor = 0;
        boolean musicStatusPAUSING = false;

        // With a null bean both the name and the status stay null, so the status compares unequal
        // to PLAYING.
        if ((dirtyFlags & 0x3L) != 0) {
                if (music != null) {
                    // read music.name
                    musicName = music.getName();
                    // read music.status
                    musicStatus = music.getStatus();
                }

                // read music.status == MixMusicStatus.PLAYING
                musicStatusPLAYING = (musicStatus) == (MixMusicStatus.PLAYING);
            if((dirtyFlags & 0x3L) != 0) {
                if(musicStatusPLAYING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x10 is set just above only when the status is not PLAYING, so the PAUSING
        // comparison runs only in that case. When the status is PLAYING, the value is still false
        // at this point and is replaced a few lines below.
        if((dirtyFlags & 0x10L) != 0) {
                // read music.status == MixMusicStatus.PAUSING
                musicStatusPAUSING = (musicStatus) == (MixMusicStatus.PAUSING);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a playing track is highlighted the same way as a paused one
            if (musicStatusPLAYING) {
                musicStatusPAUSING = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (musicStatusPAUSING) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
                    // Worked cases: PLAYING or PAUSING gives colorAccent, while a null bean or any
                    // other status gives colorMainText. The color is resolved through the title
                    // view's own resources.
                    titleTextColor = getColorFromResource(title, musicStatusPAUSING ? R.color.colorAccent : R.color.colorMainText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon helper receives the raw status, which is null when no bean is bound.
            BindingAdaptersKt.setPlayStatusIcon(this.cover, musicStatus);
            TextViewBindingAdapter.setText(this.title, musicName);
            this.title.setTextColor(titleTextColor);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
