/*
 * Binds one media row: the cover source and name from a MediaBean, plus a click on the whole row
 * that reports the row's index to a listener. Setters store the value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and refreshes
 * only the views whose inputs changed. The index and listener are not drawn; onItemClick reads
 * them at tap time.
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

public class MediaClickBinding extends MediaCoverItemBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final View.OnClickListener rootClickListener;
    /**
     * Bits: 0x1 media, 0x2 index, 0x4 listener, 0x8 full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MediaClickBinding(DataBindingComponent bindingComponent, View root) {
        // Three views: index 0 is the root, 1 the cover image handed to the parent, 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids come from the generated BR class
        if (26 == variableId) {
            setMedia((MediaBean) variable);
        }
        else if (33 == variableId) {
            setIndex((Integer) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(MediaBean Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings; the index is used only when the row is clicked.
     */
    public void setIndex(Integer Index) {
        this.mPosition = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        MediaBean media = this.mMedia;
        String mediaCover = null;
        String mediaName = null;

        // 0x9 is met by a new media or a full refresh. A null media leaves cover and name null,
        // and they are still passed on rather than skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (media != null) {
                // read media.cover
                mediaCover = media.getCover();
                // read media.name
                mediaName = media.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the cover string and the ic_placeholder_light drawable id, boxed as an
            // Integer, to the app's loader.
            BindingAdaptersKt.loadImageOrPdf(this.coverImage, mediaCover, Integer.valueOf(R.drawable.ic_placeholder_light));
            TextViewBindingAdapter.setText(this.nameText, mediaName);
        }
        // Only a full refresh attaches the click listener. Replacing the listener needs no view
        // work, because the tap reads mListener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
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
                // 0x8 alone passes both masks, so the cover, the name and the click listener are
                // all set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        Integer index = mPosition;
        OnItemClickListener listener1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener1) != (null);
        if (listenerJavaLangObjectNull) {

            listener1.onItemClick(index);
        }
    }
    public void setItemClickListener(OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
