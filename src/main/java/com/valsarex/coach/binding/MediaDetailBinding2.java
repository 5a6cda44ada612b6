/*
 * Binds one media row in a list where one entry can be highlighted: author and name texts, their
 * colours and two click targets. The row's sort order is compared with the selected index whenever
 * either changes, and a match switches both texts to the accent colour. Tapping the row calls the
 * callback's onItemClick; tapping the select image calls onItemSelected. Both pass the sort order
 * as read at tap time. Setters set one dirty bit each and request a rebind, and executeBindings
 * takes and clears the bits under the lock before updating only the affected views.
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
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.MediaBean;
import com.valsarex.coach.mine.media.MediaItemCallback;

public class MediaDetailBinding2 extends MediaDetailBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView authorText;
    private final ImageView selectImage;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener selectClickListener;
    /**
     * Bits: 0x1 media, 0x2 sort order, 0x4 selected index, 0x8 callback, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public MediaDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views: index 0 is the root, 1 the title text handed to the parent, 2 the author
        // text, 3 the select image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.selectImage = (ImageView) bindings[3];
        this.selectImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ItemClickListener(this, 1);
        // Source id 2 lets onItemClick tell the select image apart from the row, which uses id 1.
        selectClickListener = new ItemClickListener(this, 2);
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
            setSortOrder((Integer) variable);
        }
        else if (3 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (8 == variableId) {
            setMediaListener((MediaItemCallback) variable);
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
    public void setSortOrder(Integer SortOrder) {
        this.mPosition = SortOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Stored in mCount, which executeBindings reads as the selected index and compares with
     * mPosition.
     */
    public void setSelectedIndex(Integer position) {
        this.mCount = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
        Integer sortOrder = this.mPosition;
        Integer position = this.mCount;
        String mediaAuthor = null;
        String mediaName = null;
        boolean positionBoolean = false;
        int titleTextColor = 0;
        int authorTextColor = 0;

        // 0x11 is met by a new media or a full refresh; a null media gives null author and name
        // texts.
        if ((dirtyFlags & 0x11L) != 0) {
            if (media != null) {
                // read media.author
                mediaAuthor = media.getAuthor();
                // read media.name
                mediaName = media.getName();
            }
        }
        // 0x16 is met by a change of sort order, a change of selected index or a full refresh,
        // since the highlight depends on both values.
        if ((dirtyFlags & 0x16L) != 0) {

                // the entry whose sort order equals the selected index is highlighted
                positionBoolean = sortOrder != null ? sortOrder.equals(position) : position == null;
                // Example: sort order 2 and selected index 2 match, so both texts use colorAccent.
                // With selected index 3 the author gets colorSecondaryText and the title
                // colorMainText. Two nulls count as a match, but a null on one side only does not.
                authorTextColor = ((positionBoolean) ? (getColorFromResource(authorText, R.color.colorAccent)) : (getColorFromResource(authorText, R.color.colorSecondaryText)));
                titleTextColor = ((positionBoolean) ? (getColorFromResource(titleText, R.color.colorAccent)) : (getColorFromResource(titleText, R.color.colorMainText)));
        }
        // Both click listeners are attached only on a full refresh. A new callback needs no
        // reattachment, because it is read at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            this.selectImage.setOnClickListener(selectClickListener);
        }
        // Colours and texts sit in separate blocks because they depend on different bits, so a
        // media change alone keeps the current colours.
        if ((dirtyFlags & 0x16L) != 0) {

            this.authorText.setTextColor(authorTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.authorText, mediaAuthor);
            TextViewBindingAdapter.setText(this.titleText, mediaName);
        }
    }
    /**
     * Bit 0x8 triggers no view update; the callback is used only by onItemClick.
     */
    public void setMediaListener(MediaItemCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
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
                // 0x10 alone passes every mask, so texts, colours and both listeners are all set
                // again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // Routes by the source id each ItemClickListener was built with, and an unknown id does
        // nothing. Each case skips the call when no callback is set.
        switch(sourceId) {
            case 1: {
                Integer sortOrder1 = mPosition;
                MediaItemCallback mediaListener = mPresenter;
                boolean mediaListenerBoolean = false;

                mediaListenerBoolean = mediaListener != null;
                if (mediaListenerBoolean) {

                    mediaListener.onItemClick(sortOrder1);
                }
                break;
            }
            case 2: {
                Integer sortOrder = mPosition;

                boolean mediaListenerOnItemSelectedSortOrder = false;
                MediaItemCallback mediaListener1 = mPresenter;

                mediaListenerOnItemSelectedSortOrder = mediaListener1 != null;
                if (mediaListenerOnItemSelectedSortOrder) {

                    mediaListener1.onItemSelected(sortOrder);
                }
                break;
            }
        }
    }
}
