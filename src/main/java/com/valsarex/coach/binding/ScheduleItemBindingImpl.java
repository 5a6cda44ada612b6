/*
 * Binds one list row from an Item: a status badge, a left-time text, and name and time texts, with
 * text colors taken from the item and a badge background chosen by outOfDate. A click on the row
 * reports the row's position to an OnItemClickListener. Item changes go through the dirty bits
 * into executeBindings. Position and listener are only stored and are read at click time by
 * onItemClick, so changing them rewrites no view. No LiveData is observed.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;

public class ScheduleItemBindingImpl extends CertificationInfoItemBinding implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow image has no expression and is looked up by id at index 5.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView statusText;
    private final TextView leftTimeText;
    // listeners
    private final View.OnClickListener mCallback;

    public ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 bindings: root 0, nameText 1, valueText 2, statusText 3, leftTimeText 4, arrow 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.leftTimeText = (android.widget.TextView) bindings[4];
        this.leftTimeText.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0x9 and 0x8, so the first pass binds the row and
                // attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // 26 is item, 33 position and 8 listener; other ids return false and store nothing.
        if (26 == variableId) {
            setItem((com.valsarex.coach.model.Item) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.valsarex.coach.base.OnItemClickListener) variable);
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

    public void setItem(com.valsarex.coach.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; onItemClick picks up the new position on
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        this.mItemClickListener = Listener;
        synchronized(this) {
            // Bit 0x4 likewise updates no view, because the listener field is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.Item item = this.mItem;
        java.lang.String itemTimeText39 = null;
        int itemTextColor = 0;
        boolean itemOutOfDate = false;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable statusTextAndroidAndroidDrawableDrawableDrawable = null;
        int itemLeftTimeTextColor = 0;
        java.lang.String itemLeftTime = null;
        java.lang.String itemTvLevel = null;

        // 0x9 = item 0x1 | invalidate 0x8. A null item leaves the strings null, the colors 0 and
        // outOfDate false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.outOfDate
                    itemOutOfDate = item.getOutOfDate();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.time
                    itemTimeText39 = item.getTime();
                    // read item.leftTime
                    itemLeftTime = item.getLeftTime();
                    // read item.leftTimeTextColor
                    itemLeftTimeTextColor = item.getLeftTimeTextColor();
                    // read item.tvLevel
                    itemTvLevel = item.getTvLevel();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemOutOfDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.outOfDate ? @drawable/bg_gray_solid_corner2 : @drawable/bg_red_solid_corner2
                statusTextAndroidAndroidDrawableDrawableDrawable = ViewDataBinding.getDrawableFromResource(statusText, itemOutOfDate ? R.drawable.bg_gray_solid_corner2 : R.drawable.bg_red_solid_corner2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidate-all, so setListener never needs to attach it again.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // statusText shows tvLevel and leftTimeText shows leftTime in leftTimeTextColor;
            // nameText and valueText share textColor while showing name and time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemTvLevel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusTextAndroidAndroidDrawableDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeText, itemLeftTime);
            BindingAdaptersKt.setTextColorRes(this.leftTimeText, itemLeftTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            BindingAdaptersKt.setTextColorRes(this.nameText, itemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemTimeText39);
            BindingAdaptersKt.setTextColorRes(this.valueText, itemTextColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int _index, android.view.View _view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.mPosition;
        // itemClickListener
        com.valsarex.coach.base.OnItemClickListener itemClickListener = this.mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener the click does nothing. The position passed is whatever setPosition
        // stored, which is still null if it was never set.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.outOfDate ? @drawable/bg_gray_solid_corner2 : @drawable/bg_red_solid_corner2
        flag 5 (0x20L): item.outOfDate ? @drawable/bg_gray_solid_corner2 : @drawable/bg_red_solid_corner2
    flag mapping end*/
}
