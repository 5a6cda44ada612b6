/*
 * Binds one selectable tag chip: a TextView shows a text and is styled as selected when that text
 * appears in a list of tags. setText, setTags, setPosition and setListener store values and set
 * bits 0x1, 0x4, 0x2 and 0x8. executeBindings recomputes the selected state from text and tags and
 * picks the background drawable and text color from it. Clicks go through one callback built in
 * the constructor to onItemClick, which passes the current position to the current listener.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class TextTagBinding extends TextTagBindingBase implements ItemClickListener.OnItemClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView textView;

    public TextTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate bit. It sits inside every mask below, so an
                // invalidate pass sets the text, the style and the click listener together.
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
            // Ids 26, 33, 3 and 8 select text, position, tags and listener; any other id returns
            // false.
            if (26 == variableId) {
                setText((java.lang.String) variable);
            }
            else if (33 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setTags((java.util.List<java.lang.String>) variable);
            }
            else if (8 == variableId) {
                setListener((com.valsarex.coach.base.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
        // Position is read only in onItemClick, so its bit 0x2 appears in no mask and a change
        // re-renders nothing.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int getColorTextViewAndroidColorColorMainTextTextViewGetColorTextViewAndroidColorColorPrimary = 0;
        java.util.List<java.lang.String> tags = this.tags;
        android.graphics.drawable.Drawable getDrawableTextViewRBgRedSolidCorner2BitPrecomputedTextGetDrawableTextViewRBgMainStrokeCorner2 = null;
        boolean tagsTextsContainsTextText = false;

        // Mask 0x15 joins text, tags and invalidate, because changing either input can flip the
        // selected state. Example: text "A" with tags ["A", "B"] gives true, so
        // bg_red_solid_corner2 and colorPrimary are used; tags that are null or lack "A" give
        // false, so bg_main_stroke_corner2 and colorMainText are used.
        if ((dirtyFlags & 0x15L) != 0) {

                // A null tags list counts as not selected, and contains is not called.
                if(tags != null) {
                    // read tags.contains(text)
                    tagsTextsContainsTextText = tags.contains(text);
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(tagsTextsContainsTextText) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // selected tags get the filled background
            getDrawableTextViewRBgRedSolidCorner2BitPrecomputedTextGetDrawableTextViewRBgMainStrokeCorner2 = androidx.databinding.ViewDataBinding.getDrawableFromResource(textView, tagsTextsContainsTextText ? com.valsarex.coach.R.drawable.bg_red_solid_corner2
                    : com.valsarex.coach.R.drawable.bg_main_stroke_corner2);
            // selected tags get the primary text color
            getColorTextViewAndroidColorColorMainTextTextViewGetColorTextViewAndroidColorColorPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(textView, tagsTextsContainsTextText ? com.valsarex.coach.R.color.colorPrimary
                    : com.valsarex.coach.R.color.colorMainText);
        }
        // Mask 0x11 leaves out tags, so a tags change alone restyles the chip without rewriting
        // its text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.textView.setTextColor(getColorTextViewAndroidColorColorMainTextTextViewGetColorTextViewAndroidColorColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, getDrawableTextViewRBgRedSolidCorner2BitPrecomputedTextGetDrawableTextViewRBgMainStrokeCorner2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback never changes, so it is attached only on the invalidate pass.
            this.textView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View v) {
        // position
        java.lang.Integer position = this.position;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;


        // A null listener makes the click a no-op; sourceId is ignored because this binding has
        // only callback id 1.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick((position));
        }
    }
    public void setText(java.lang.String Text) {
        // Stored before bit 0x1 is set, so the pass that sees the bit reads the new text, which
        // both the label and the selected check use.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setTags(java.util.List<java.lang.String> Tags) {
        // The list is kept by reference and read again only on the next pass. Adding or removing
        // items without calling setTags or setText leaves the style unchanged.
        this.tags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        // The listener bit 0x8 is outside every mask; the listener is read only when a click
        // arrives.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): position
        flag 2 (0x4L): tags
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of tags.contains(text)
    flag mapping end*/
}
