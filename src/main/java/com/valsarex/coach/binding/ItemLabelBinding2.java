/*
 * Binds one clickable label to a title, a subtitle, a position and an OnItemClickListener, and
 * styles it as selected when the title equals the subtitle. Setters store values in parent fields,
 * set bits 1, 2, 4 and 8 respectively and request a rebind; invalidateAll sets bit 16.
 * executeBindings derives the text and background colors from title and subtitle, writes the text,
 * and on full invalidation attaches the click listener. A click comes back through an
 * ItemClickListener into onItemClick, which passes the stored position to the stored listener.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

public class ItemLabelBinding2 extends ItemLabelPairBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView labelView;
    /**
     * View listener for the label itself; the OnItemClickListener goes into the parent's
     * clickListener field.
     */
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 1 title, 2 position, 4 subtitle, 8 listener, 16 full invalidation; guarded by this
     * object's lock.
     */
    private long mDirtyFlags;

    public ItemLabelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLabelBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Overwritten by invalidateAll, which runs last so the label view is already assigned.
        this.mDirtyFlags = -1;
        this.labelView = (TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always answers false.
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
            // Bit 16 is in every mask in executeBindings (21, 17 and 16), so a full invalidation
            // restyles the label, sets its text and attaches the listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 routes to setTitle, 33 to setPosition, 3 to setSubtitle, 8 to setListener; any other
        // id returns false.
        if (26 != variableId) {
            if (33 != variableId) {
                if (3 != variableId) {
                    if (8 != variableId) {
                        return false;
                    }
                    setListener((OnItemClickListener) variable);
                    return true;
                }
                setSubtitle((String) variable);
                return true;
            }
            setPosition((Integer) variable);
            return true;
        }
        setTitle((String) variable);
        return true;
    }

    public void setTitle(String title) {
        this.label = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.index = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subLabel = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(OnItemClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int textColor = 0;
        String title;
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 21 is title 1, subtitle 4 and full 16; the title is read even when only the
        // subtitle changed, because the selected state needs both.
        if ((dirtyFlags & 21) != 0) {
            title = this.label;
        } else {
            title = null;
        }
        String subTitle = this.subLabel;
        long changedFlags = 21 & dirtyFlags;
        if (changedFlags != 0) {
            // The label matching the subtitle is shown as selected
            boolean selected = false;
            // A null title is never selected, even if the subtitle is null too.
            if (title != null) {
                selected = title.equals(subTitle);
            }
            if (changedFlags != 0) {
                if (selected) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }
            // Example: title "A" with subtitle "A" is selected, giving colorAccent text on
            // colorWhiteBg; title "B" with subtitle "A" gives colorMainText on colorItemBg.
            textColor = ViewDataBinding.getColorFromResource(this.labelView, selected ? R.color.colorAccent : R.color.colorMainText);
            backgroundColor = ViewDataBinding.getColorFromResource(this.labelView, selected ? R.color.colorWhiteBg : R.color.colorItemBg);
        } else {
            // textColor also stays 0 here, but neither value is used because the styling step
            // below is guarded by the same mask.
            backgroundColor = 0;
        }
        if ((21 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.labelView, Converters.convertColorToDrawable(backgroundColor));
            this.labelView.setTextColor(textColor);
        }
        // Mask 17 is title plus full, so a subtitle-only change restyles the label without
        // rewriting its text.
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        // Attached only on full invalidation; position and listener changes are picked up at click
        // time instead.
        if ((dirtyFlags & 16) != 0) {
            this.labelView.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Uses the bound index rather than the wrapper's position argument; nothing is called when
        // no listener is set.
        Integer position2 = this.index;
        OnItemClickListener listener = this.clickListener;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onItemClick(position2);
        }
    }
}
