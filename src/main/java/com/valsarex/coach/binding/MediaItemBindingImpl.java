/*
 * Binds a media list row. The media bean supplies the cover, name and author, and comparing it
 * with the selected media picks highlight colours for the two texts. Clicks on the row and on the
 * delete icon go to one callback with the row's position, through two listeners that share
 * onItemClick and differ only by source id. Setters mark dirty bits and request a rebind.
 * executeBindings snapshots and clears the mask, then reads only the inputs the set bits call for,
 * so a change to the selection recolours a row without reloading its cover or text.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.R;

public class MediaItemBindingImpl extends MediaItemBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 media, 0x2 position, 0x4 selected media, 0x8 handler, 0x10 full rebind. Masks
     * built from them: 0x11 is media or full, and 0x15 is media, selection or full.
     */
    private long mDirtyFlags = -1L;

    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map. The root layout is at 0, slots 1 to 3 hold two image views and
        // a text view passed to the superclass, and slot 4 is the author text kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.valsarex.coach.listener.ItemClickListener(this, 2);
        // Both listeners call back into this object's onItemClick; only the source id given here
        // tells them apart.
        mCallback12 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x11, 0x15 and 0x10 checks, so a full rebind reloads the
                // texts, the cover, the colours and both click listeners.
                mDirtyFlags = 0x10L;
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
        // Media and selected media share a type, so only the ids 26 and 3 route a bean to the
        // right field; swapping them would compile but invert the highlighting.
        if (26 == variableId) {
            setMediaBean((com.valsarex.coach.model.MediaBean) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setSelectedMedia((com.valsarex.coach.model.MediaBean) variable);
        }
        else if (8 == variableId) {
            setMediaListener((com.valsarex.coach.mine.media.MediaClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaBean(com.valsarex.coach.model.MediaBean MediaBean) {
        this.media = MediaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Changing only the selection sets 0x4. That passes the 0x15 colour checks but not 0x11, so
     * the row is recoloured while its cover and texts stay as they are.
     */
    public void setSelectedMedia(com.valsarex.coach.model.MediaBean SelectedMedia) {
        this.selectedMedia = SelectedMedia;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMediaListener(com.valsarex.coach.mine.media.MediaClickCallback MediaListener) {
        this.handler = MediaListener;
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
        // The locals keep their defaults (null, 0 or false) when their bits are unset or media is
        // null. Each is applied only under the same mask that filled it, so an unfilled default
        // never reaches a view.
        com.valsarex.coach.model.MediaBean media = this.media;
        com.valsarex.coach.model.MediaBean selectedMedia = this.selectedMedia;
        java.lang.String mediaGetName = null;
        int mediaGetAuthorViewAndroidColorColorAccentMediaGetAuthorViewAndroidColorColorSecondaryText = 0;
        java.lang.String mediaGetAuthor = null;
        int mediaGetNameViewAndroidColorColorMainTextMediaGetNameViewAndroidColorColorAccent = 0;
        java.lang.String mediaGetCover = null;
        boolean flag = false;

        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                    // A null media leaves name, author and cover null. The text views then get
                    // null text, and the cover loader gets a null cover.
                    if (media != null) {
                        // read media.getName()
                        mediaGetName = media.getName();
                        // read media.getAuthor()
                        mediaGetAuthor = media.getAuthor();
                        // read media.getCover()
                        mediaGetCover = media.getCover();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    // equals is called on media, not on the selection, so a null media gives false
                    // even when the selection is also null. Otherwise the highlight follows
                    // MediaBean.equals.
                    if (media != null) {
                        // read media.equals(selectedMedia)
                        flag = media.equals(selectedMedia);
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(flag) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Colours are resolved through each target view. For example, a selected row gets
                // the accent colour on both texts, while an unselected row gets secondary text
                // colour for the author and main text colour for the name.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read flag ? @color/colorAccent : @color/colorSecondaryText
                    mediaGetAuthorViewAndroidColorColorAccentMediaGetAuthorViewAndroidColorColorSecondaryText = flag ? getColorFromResource(mboundView4, R.color.colorAccent) : getColorFromResource(mboundView4, R.color.colorSecondaryText);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // read flag ? @color/colorAccent : @color/colorMainText
                    mediaGetNameViewAndroidColorColorMainTextMediaGetNameViewAndroidColorColorAccent = flag ? getColorFromResource(nameText, R.color.colorAccent) : getColorFromResource(nameText, R.color.colorMainText);
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only for a media change or a full rebind, and passes a drawable resource along
            // with a cover that may be null. For example, a mask of 0x4 from a selection change
            // skips this block.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImage(this.thumbnail, mediaGetCover, R.drawable.ic_music);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mediaGetAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mediaGetName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners are installed only on a full rebind. They read handler and position
            // when clicked, so later setter calls do not need to reinstall them.
            this.deleteIcon.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setTextColor(mediaGetAuthorViewAndroidColorColorAccentMediaGetAuthorViewAndroidColorColorSecondaryText);
            this.nameText.setTextColor(mediaGetNameViewAndroidColorColorMainTextMediaGetNameViewAndroidColorColorAccent);
        }
    }
    // callback impls
    // sourceId 1 comes from the root layout, 2 from the icon
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // position
        java.lang.Integer position = this.position;
        // handler
        com.valsarex.coach.mine.media.MediaClickCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);


        // With a null handler, neither branch does anything, and any source id other than 1 or 2
        // is ignored.
        if (sourceId == 1) {
            // handler != null
            if (handlerJavaLangObjectNull) {



                handler.onItemClick(position);
            }
        }
        else if (sourceId == 2) {
            // handler != null
            if (handlerJavaLangObjectNull) {



                handler.onItemSelected(position);
            }
        }
    }
}
