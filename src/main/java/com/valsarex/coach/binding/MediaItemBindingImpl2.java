/*
 * Binds one media list row: a MediaBean's author and name go into text views, and the play icon
 * switches between the select and unselect drawables depending on whether the bound selection list
 * contains the item. The cover is shown only when the bound count equals 3. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings takes the bits and
 * updates only the views whose inputs changed. Row clicks come back through an ItemClickListener
 * to onItemClick, which forwards the bound position to the bound listener.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.MediaBean;

import java.util.List;

public class MediaItemBindingImpl2 extends MediaItemBinding4 implements ItemClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because every bound view is found by its layout tag, so mapBindings fills
     * slots 0 to 4 from tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView authorText;
    private final View.OnClickListener clickListener;

    public MediaItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cover.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (TextView) bindings[4];
        this.authorText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Created once and reused; executeBindings attaches it to the row only during a full
        // rebind.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit. The other bits are 0x1 media, 0x2 position, 0x4
                // selection list, 0x8 count and 0x10 listener.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 26 is media, 33 position, 3 selected list (stored in mediaList), 2
        // selected position (stored in count), and 8 listener.
        if (26 == variableId) {
            setMedia((MediaBean) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setSelectedList((List<MediaBean>) variable);
        }
        else if (2 == variableId) {
            setSelectedPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(MediaBean Media) {
        this.media = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * The position bit 0x2 and the listener bit 0x10 are part of no view mask in executeBindings;
     * both values are read only when a click arrives, so setting them updates no view.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * The value is stored in mediaList, and its bit 0x4 re-evaluates only the play icon (mask
     * 0x25), not the texts.
     */
    public void setSelectedList(List<MediaBean> SelectedList) {
        this.mediaList = SelectedList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The value is stored in count, and its bit 0x8 re-evaluates only the cover visibility (mask
     * 0x28).
     */
    public void setSelectedPosition(Integer SelectedPosition) {
        this.count = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(OnItemClickListener Listener) {
        this.itemListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        String authorJavaLangStringNull = null;
        String mediaName = null;
        MediaBean media = this.media;
        List<MediaBean> mediaList = this.mediaList;
        boolean mediaListContainsMedia = false;
        Integer count = this.count;
        Drawable playIconAndroidDrawableDrawableNullplayIconAndroidDrawableDrawableIcSelectplayIconAndroidDrawableDrawableIcUnselect = null;
        boolean countInt3 = false;

        // Mask 0x25 is media (0x1) plus selection list (0x4) plus full rebind (0x20). For example,
        // a setSelectedList call alone enters this block but skips the inner 0x21 block, so the
        // texts stay as they are and only the icon is recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {

                    if (media != null) {
                        // read media.author
                        authorJavaLangStringNull = media.getAuthor();
                        // read media.name
                        mediaName = media.getName();
                    }
                }

                // With a null list the item counts as not selected. contains compares using
                // MediaBean's equals, and a null media is looked up as null.
                if (mediaList != null) {
                    // read mediaList.contains(media)
                    mediaListContainsMedia = mediaList.contains(media);
                }

            if((dirtyFlags & 0x25L) != 0) {
                if(mediaListContainsMedia) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read mediaList.contains(media) ? @drawable/ic_select : @drawable/ic_unselect
                    playIconAndroidDrawableDrawableNullplayIconAndroidDrawableDrawableIcSelectplayIconAndroidDrawableDrawableIcUnselect = getDrawableFromResource(playIcon, mediaListContainsMedia ? R.drawable.ic_select : R.drawable.ic_unselect);
        }
        // safeUnbox turns a null count into 0, so count 3 gives true while count 2 or null gives
        // false.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(count) == 3
            countInt3 = (ViewDataBinding.safeUnbox(count))==(3);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdaptersKt.setVisible(this.cover, countInt3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconAndroidDrawableDrawableNullplayIconAndroidDrawableDrawableIcSelectplayIconAndroidDrawableDrawableIcUnselect);
        }
        // Only a full rebind attaches the click listener; because the same instance is reused,
        // partial rebinds have no need to touch it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // The texts change only on a media change or a full rebind; a null media writes null into
        // both text views.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, authorJavaLangStringNull);
            TextViewBindingAdapter.setText(this.name, mediaName);
        }
    }

    @Override
    public final void onItemClick(int position, View view){
        // The value forwarded is the Integer stored by setPosition, not the position argument, and
        // it may be null if no position was ever set. With no listener bound, the click does
        // nothing.
        OnItemClickListener listener = itemListener;
        Integer position1 = this.position;

        if (listener != null) {
            listener.onItemClick(position1);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
