/*
 * Concrete binding for one selectable tag in a list: a TextView inside a FrameLayout whose text,
 * colour and background follow a SelectBean's selected state, plus a click that reports the row's
 * index. The three setters each set a dirty bit (0x1 item, 0x2 index, 0x4 listener) and request a
 * rebind; executeBindings redraws only for the item bit or the full-invalidation bit 0x8. Clicks
 * go through an ItemClickListener to onItemClick, which reads the index and listener fields at
 * click time, so those two need no redraw.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.SelectBean;

public class SelectItemBinding2 extends SelectItemBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views carry binding tags, so no id lookups are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback0;

    public SelectItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 33 and 8 select the item, index and listener; any other id returns false.
        if (26 == variableId) {
            setSelectItem((SelectBean) variable);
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

    public void setSelectItem(@Nullable SelectBean Select) {
        this.mSelect = Select;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.mPosition = Index;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectBean select = mSelect;
        Drawable selectBackgroundDrawable = null;
        boolean select0 = false;
        int selectTextColor = 0;
        String selectTag2 = null;

        // Mask 0x9 is the item bit or the full bit. Example: after setIndex alone flags are 0x2
        // and nothing is redrawn; after setSelectItem, 0x1 passes and text, colour and background
        // are all reapplied.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves select0 false and the tag null, giving the unselected look
                // with empty text.
                if (select != null) {
                    // read select.select
                    select0 = select.getSelect();
                    // read select.tag
                    selectTag2 = select.getTag();
                }

            if((dirtyFlags & 0x9L) != 0) {
                if(select0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read select ? @drawable/bg_red_solid_corner2 : @drawable/bg_item_goods
                selectBackgroundDrawable = select0 ? ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_red_solid_corner2) : ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_item_goods);
                // read select ? @color/colorPrimary : @color/colorMainText
                selectTextColor = select0 ? ViewDataBinding.getColorFromResource(mboundView1, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(mboundView1, R.color.colorMainText);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Selected items get the primary colour and the red rounded background, others the
            // main text colour and the goods item background, both resolved from the text view's
            // resources.
            this.mboundView1.setTextColor(selectTextColor);
            ViewBindingAdapter.setBackground(this.mboundView1, selectBackgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, selectTag2);
        }
        // The click listener is attached only on the full-invalidation pass, since the callback
        // object does not change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the listener for click time; its dirty bit 0x4 matches no mask in executeBindings
     * because onItemClick reads mListener directly.
     */
    public void setItemClickListener(@Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads the fields when the click happens; a null listener makes the click do nothing,
        // while a null index is passed through as is.
        Integer index = mPosition;
        OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            {
                listener.onItemClick(index);
            }
        }
    }
}
