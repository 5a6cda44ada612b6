/*
 * Binds one market list row: it shows a MarketPart's cover image and name, and forwards a tap on
 * the row to an OnItemClickListener with the row's position. Setters store the value, set a dirty
 * bit (0x1 part, 0x2 position, 0x4 listener, 0x8 full refresh) and request a rebind.
 * executeBindings redraws only for 0x1 or 0x8. Position and listener are read at click time in
 * onItemClick, so changing them needs no redraw.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.MarketPart;

public class MarketItemBinding extends MarketPartItemBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null here means all three views (root, icon and name) are located through their binding tags
     * rather than by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final ImageView iconView;

    private final TextView nameView;

    private final View.OnClickListener mCallback1;

    public MarketItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags  = this.dirtyFlags;
            this.dirtyFlags  = 0;
        }
        MarketPart marketPart = this.marketPart;
        // 0x9 selects a new MarketPart or a full refresh; for example, after setPosition alone
        // (0x2) the row is not redrawn.
        long marketPartDirty = dirtyFlags & 0x9L;
        String cover;
        String name;
        // A null part clears both the image and the name.
        if (marketPartDirty != 0 && marketPart != null) {
            cover = marketPart.getCover();
            name = marketPart.getName();
        } else {
            name = null;
            cover = null;
        }
        // The click listener is attached only on a full refresh, which the constructor requests,
        // so the row keeps the same listener object from then on.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if (marketPartDirty != 0) {
            BindingAdaptersKt.loadImageWithPlaceholder(this.iconView, cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final Integer position = this.position;
        final OnItemClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    public void setMarketPart(MarketPart marketPart) {
        this.marketPart = marketPart;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    private MarketItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(view);
        // The callback is created before invalidateAll so the first pass has a listener to attach;
        // the 1 comes back as sourceId.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 26, 33 and 8 map to the part, the position and the listener; unknown ids
        // return false.
        if (26 == variableId) {
            setMarketPart((MarketPart) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
