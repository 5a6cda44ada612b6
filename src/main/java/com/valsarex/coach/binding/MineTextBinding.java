/*
 * Turns five bound values into the look of one TextView inside a FrameLayout; position and
 * itemListener matter only when the text is clicked. Each setter ORs its own bit: subtitle 0x1,
 * position 0x2, listener 0x4, name 0x8 and selected 0x10, with 0x20 marking a full rebind.
 * executeBindings first turns selected into derived bits, 0x800 and 0x2000 when true or 0x400 and
 * 0x1000 when false. Those bits then decide whether the equality test runs and which resources are
 * fetched.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

/**
 * Item binding for a selectable text chip. The text comes from the subtitle field. Colour and
 * background depend on selected and on whether subtitle equals name. The click is enabled only
 * while the item is selected.
 */
public class MineTextBinding extends GoodsSpecItemBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final TextView textView;
    @Nullable
    private final View.OnClickListener clickCallback;
    
    private long dirtyFlags = -1;

    public MineTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "SuspiciousInvocationHandler", "RedundantArrayCreation", "ConstantConditions"})
    private MineTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside masks 0x39, 0x21 and 0x30, so a full rebind re-applies colour,
                // background, text and click state.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 33, 8, 22 and 7 map to subtitle, position, listener, name and selected; any
        // other id returns false.
        if (26 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
        }
        else if (22 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // This value goes into the subtitle field. That field is the displayed text and the left
        // side of the equals test.
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 falls in both mask 0x39 and mask 0x21, so a new subtitle re-runs the equals
            // test and also resets the text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // This value goes into the name field. That field is only the right side of the equals
        // test.
        this.name = Name;
        synchronized(this) {
            // Bit 0x8 is in 0x39 but not in 0x21, so a new name can change colour and background
            // but never the text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so the requested rebind updates no view;
            // the new value is picked up by the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.valsarex.coach.base.OnItemClickListener ItemClickListener) {
        this.itemListener = ItemClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = this.subtitle;
        java.lang.String viewModelName = this.name;
        java.lang.Boolean viewModelSelected = this.selected;
        // 0x39 covers subtitle, name, selected and a full rebind, which are the inputs that can
        // change colour or background; position (0x2) and listener (0x4) are left out.
        long selectedDirtyFlags = dirtyFlags & 0x39L;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected;

        if (selectedDirtyFlags != 0) {
            // safeUnbox treats a null selected as false, so an unset flag styles the chip as
            // unselected.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected);
            if (selectedDirtyFlags != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelected) {
                    // Only these derived bits steer the next block. 0x2800 is set only when
                    // selected is true, so an unselected chip never runs the equals test or loads
                    // the selected resources.
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false;
        }
        Drawable viewModelBackground = null;
        int viewModelSelectedTextColor;
        Drawable viewModelSelectedBackground;

        // the selected state picks colour and background by whether subtitle equals name
        if ((dirtyFlags & 0x2800L) != 0) {
            boolean viewModelSubtitleViewModelName;
            // A null subtitle never equals anything. A selected item with a null subtitle therefore
            // gets colorMainText and bg_main_stroke_corner2.
            if (viewModelSubtitle != null) {
                viewModelSubtitleViewModelName = viewModelSubtitle.equals(viewModelName);
            } else {
                viewModelSubtitleViewModelName = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= viewModelSubtitleViewModelName ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= viewModelSubtitleViewModelName ? 0x200L : 0x100L;
            }
            // Worked example with selected true: subtitle "M" and name "M" give colorPrimary and
            // bg_red_solid_2, while subtitle "M" and name "L" give colorMainText and
            // bg_main_stroke_corner2.
            viewModelSelectedTextColor = (dirtyFlags & 0x800L) != 0
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(this.textView, viewModelSubtitleViewModelName ? R.color.colorPrimary : R.color.colorMainText) : 0;
            viewModelSelectedBackground = (dirtyFlags & 0x2000L) != 0
                    ? viewModelSubtitleViewModelName ? androidx.databinding.ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.bg_red_solid_2)
                    : androidx.databinding.ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.bg_main_stroke_corner2) : null;
        } else {
            viewModelSelectedBackground = null;
            viewModelSelectedTextColor = 0;
        }
        long textDirtyFlags = dirtyFlags & 0x39L;
        int viewModelTextColor;
        if (textDirtyFlags != 0) {
            // An unselected chip ignores the equality result: its text is colorGrayBg and its
            // background is bg_main_stroke_corner2, the same drawable a selected non-matching chip
            // uses.
            viewModelTextColor = androidxDatabindingViewDataBindingSafeUnboxViewModelSelected ? viewModelSelectedTextColor : androidx.databinding.ViewDataBinding.getColorFromResource(this.textView, R.color.colorGrayBg);
            viewModelBackground = !androidxDatabindingViewDataBindingSafeUnboxViewModelSelected ? androidx.databinding.ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.bg_main_stroke_corner2) : viewModelSelectedBackground;
        } else {
            viewModelTextColor = 0;
        }
        if (textDirtyFlags != 0) {

            // Colour and background are applied together under one mask, so changing only the name
            // can restyle the chip without resetting its text.
            this.textView.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, viewModelBackground);
        }
        // 0x21 means only a change to the subtitle field or a full rebind resets the text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelSubtitle);
        }
        // Re-evaluated only when selected changes or on a full rebind; the listener object stays
        // the same and only the clickable argument varies.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textView, clickCallback, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected);
        }
    }

    @Override
    public final void onItemClick(int p_sourceId, android.view.View p_callerView){
        // Position and listener are read here rather than bound, which is why their setters change
        // no view; a null listener makes the click do nothing.
        java.lang.Integer viewModelPosition = this.position;
        com.valsarex.coach.base.OnItemClickListener viewModelItemListener = this.itemListener;

        boolean viewModelItemListenerNonNull = (viewModelItemListener != null) ? true : false;
        if (viewModelItemListenerNonNull) {

            viewModelItemListener.onItemClick(viewModelPosition);
        }
    }
}
