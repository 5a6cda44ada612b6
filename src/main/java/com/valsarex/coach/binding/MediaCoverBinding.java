/*
 * Displays a MediaBean's cover, author and name in a row with no click handling. setMedia marks
 * bit 0x1 and requests a rebind. executeBindings takes and clears the pending bits under the lock.
 * When the media changed or a full refresh is pending, it passes the cover and the ic_music
 * drawable id to the app's loader and writes both texts.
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
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.MediaBean;

public class MediaCoverBinding extends MediaItemBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView authorText;
    /**
     * Bits: 0x1 media, 0x2 full refresh. invalidateAll in the constructor replaces the initial -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MediaCoverBinding(DataBindingComponent bindingComponent, View root) {
        // Four views: index 0 is the root, 1 the image and 2 the title text handed to the parent,
        // 3 the author text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (TextView) bindings[3];
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setMedia(MediaBean Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the generated variable id of the media
        if (26 == variableId) {
            setMedia((MediaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a setMedia call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        MediaBean media = mMedia;
        String mediaCover = null;
        String mediaAuthor = null;
        String mediaName = null;

        // 0x3 is met by a new media or a full refresh. With a null media all three values stay
        // null and are still applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (media != null) {
                // read media.cover
                mediaCover = media.getCover();
                // read media.author
                mediaAuthor = media.getAuthor();
                // read media.name
                mediaName = media.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadImageOrPdf(this.imageView, mediaCover, Integer.valueOf(R.drawable.ic_music));
            TextViewBindingAdapter.setText(this.authorText, mediaAuthor);
            TextViewBindingAdapter.setText(this.titleText, mediaName);
        }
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
                // 0x2 alone passes the single 0x3 mask, so every view is redrawn from the current
                // media.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
