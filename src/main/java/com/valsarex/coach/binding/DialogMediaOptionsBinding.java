/*
 * Binds a dialog layout whose only data-driven view is the title text, filled from a MediaBean's
 * name. setMedia stores the bean and marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings consumes both, writing the title when either bit is set. The constructor finds
 * the other views once through an id-to-index table and hands them to the base class.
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
import com.valsarex.coach.model.MediaBean;

public class DialogMediaOptionsBinding extends DialogMediaOptionsBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
     * title; neither is listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.tv_download, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    private final RelativeLayout rootLayout;

    public DialogMediaOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots equals the highest index in sViewsWithIds, which is 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMediaOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // The root and the title are the only views whose tags are cleared. The rest are found by
        // id and need no tag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones default with just 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by setMedia on another
            // thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMedia((MediaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setMedia that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String mediaName = null;
        // The bean is read once into a local so the null check and getName use the same object.
        MediaBean media = mediaBean;

        boolean mediaJavaLangObjectNull = (media) != (null);
        // With a null bean, mediaName stays null and the title is cleared rather than left showing
        // old text.
        if (mediaJavaLangObjectNull) {
            mediaName = media.getName();
        }
        // 0x3 covers both a setMedia change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mediaName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public void setMedia(MediaBean media) {
        this.mediaBean = media;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable routes to setMedia, so observers of that id hear
        // about the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
