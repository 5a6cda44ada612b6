/*
 * Binds a media row to a MediaBean, a position, a list of media and an OnItemClickListener. It
 * shows cover, name and author, and switches between an add button and an "added" text depending
 * on whether the media is in the list. Setters store values in parent fields, set bits 1, 2, 4 and
 * 8 and request a rebind; invalidateAll sets bit 16. executeBindings recomputes only the groups
 * whose bits are dirty. Taps on the add button reach onItemClick through an ItemClickListener,
 * which hands the stored position to the stored listener.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.MediaBean;

import java.util.List;

public class MediaItemBinding5 extends ItemMediaBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView authorView;
    private final TextView addedText;
    private final RelativeLayout rootLayout;
    /**
     * View listener set on addButton; the parent's mListener holds the OnItemClickListener.
     */
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 1 media, 2 position, 4 media list, 8 listener, 16 full invalidation; guarded by this
     * object's lock.
     */
    private long mDirtyFlags;

    public MediaItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 cover image, 2 add button, 3 added text, 4 name, 5 author.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MediaItemBinding5(DataBindingComponent component, View root, Object[] bindings) {
        // Indices 2 and 1 become the parent's addButton and coverImage, and index 4 becomes
        // nameView. Indices 3 and 5 are held here.
        super(component, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.addButton.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addedText = (TextView) bindings[3];
        this.addedText.setTag(null);
        this.authorView = (TextView) bindings[5];
        this.authorView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks anything dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask below (21, 17 and 16), so a full invalidation refreshes
            // everything and attaches the listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 routes to setMedia, 33 to setPosition, 3 to setMediaList, 8 to setListener; other ids
        // return false, and a wrongly typed value throws ClassCastException.
        if (26 != variableId) {
            if (33 != variableId) {
                if (3 != variableId) {
                    if (8 != variableId) {
                        return false;
                    }
                    setListener((OnItemClickListener) variable);
                    return true;
                }
                setMediaList((List) variable);
                return true;
            }
            setPosition((Integer) variable);
            return true;
        }
        setMedia((MediaBean) variable);
        return true;
    }

    public void setMedia(MediaBean media) {
        this.mMedia = media;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(Integer integer) {
        this.mPosition = integer;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setMediaList(List<MediaBean> mediaList) {
        this.mMediaList = mediaList;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String cover = null;
        String mediaName;
        String mediaAuthor;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaBean media = this.mMedia;
        List<MediaBean> mediaList = this.mMediaList;
        boolean inList = false;
        boolean notInList;
        // Mask 21 is media 1, list 4 and full 16, the inputs that decide the added state.
        if ((21 & dirtyFlags) != 0) {
            // Example: only setMediaList ran, so the flags are 4. inList is recomputed, author and
            // name fall to null here, but 17 & 4 is 0, so the texts and cover below are not
            // touched.
            if ((dirtyFlags & 17) != 0 && media != null) {
                cover = media.getCover();
                mediaAuthor = media.getAuthor();
                mediaName = media.getName();
            } else {
                mediaAuthor = null;
                mediaName = null;
            }
            if (mediaList != null) {
                // List.contains compares elements with MediaBean's equals, so a matching copy
                // counts as added.
                inList = mediaList.contains(media);
            }
            // With no list, inList stays false, so addButton is shown and addedText is hidden.
            notInList = !inList;
        } else {
            mediaAuthor = null;
            mediaName = null;
            notInList = false;
        }
        // Bit 16 only: the listener is set once per full invalidation, and new position or
        // listener values are read when the click happens.
        if ((16 & dirtyFlags) != 0) {
            // The click listener sits on addButton, whose visibility follows notInList.
            this.addButton.setOnClickListener(this.mClickListener);
        }
        if ((21 & dirtyFlags) != 0) {
            // addButton and addedText always get opposite visibility values.
            BindingAdaptersKt.setVisible(this.addButton, notInList);
            BindingAdaptersKt.setVisible((View) this.addedText, inList);
        }
        // Mask 17 is media plus full, so a list change never reloads the cover or rewrites the
        // texts. cover and the texts are null when media is null.
        if ((17 & dirtyFlags) != 0) {
            BindingAdaptersKt.loadImage(this.coverImage, cover, Integer.valueOf(R.drawable.ic_music));
            TextViewBindingAdapter.setText(this.authorView, mediaAuthor);
            TextViewBindingAdapter.setText(this.nameView, mediaName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The wrapper's position argument is ignored in favor of the bound position; without a
        // listener the tap is dropped.
        Integer position2 = this.mPosition;
        OnItemClickListener listener = this.mListener;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onItemClick(position2);
        }
    }
}
