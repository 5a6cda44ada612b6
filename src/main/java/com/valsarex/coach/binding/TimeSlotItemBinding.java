/*
 * Binds a TimeSlotBean to a selectable time cell. The slot text goes into startTimeText. hasAssign
 * switches the root background, both text colours and the status arrow, and hasClass hides the
 * status text and makes the cell unclickable. Setters set dirty bits 1 (slot), 2 (position) and 4
 * (listener), and invalidateAll sets 8. Only bits 1 and 8 make executeBindings write views, and a
 * click forwards the current position to the current OnItemClickListener.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.TimeSlotBean;

public class TimeSlotItemBinding extends TimeBucketBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: the three captured views each have expressions.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout root;
    private final TextView startTimeText;
    private final TextView statusText;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 8. Bits 0x10 to 0x800 only
     * record branch choices inside a pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once with id 1. setOnClick attaches it on each pass where mask 0x9 fires.
     */
    private final android.view.View.OnClickListener itemClickListener3;

    public TimeSlotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 start-time text, 2 status text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TimeSlotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.startTimeText = (TextView) bindings[1];
        this.startTimeText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener3 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids map as 26 to the time slot, 33 to position and 8 to the listener. Unknown
        // ids return false.
        if (26 == variableId) {
            setTimeSlot((TimeSlotBean) variable);
        } else if (33 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 is outside mask 0x9, so this rebind changes no view. The position is used only by
     * onItemClick.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setTimeSlot(TimeSlotBean TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TimeSlotBean TimeSlot = this.mTimeSlot;
        String timeSlotTimeSlot = null;
        boolean timeSlotHasClass = false;
        boolean notTimeSlotHasClass = false;
        boolean timeSlotHasAssign = false;
        int timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe = 0;
        int timeSlotHasAssignColorAccentColorItemBg = 0;
        int timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe1 = 0;
        Drawable timeSlotHasAssignDrawableIcTakeOrderArrowRi = null;

        // Mask 0x9 is bit 1 (new slot) or bit 8 (full invalidation).
        if ((dirtyFlags & 0x9L) != 0) {


                // read timeSlot != null
                boolean timeSlotJavaLangObjectNull = false;


                // A null slot leaves timeSlot null and both flags false. The cell then shows no
                // time text on colorItemBg, colorMainText text colours and the gray arrow, with
                // the status visible and the cell clickable.
                timeSlotJavaLangObjectNull = (TimeSlot) != (null);
                if (timeSlotJavaLangObjectNull) {


                    // read timeSlot.timeSlot
                    timeSlotTimeSlot = TimeSlot.getTimeSlot();
                    // read timeSlot.hasClass()
                    timeSlotHasClass = TimeSlot.getHasClass();
                    // read timeSlot.hasAssign()
                    timeSlotHasAssign = TimeSlot.getHasAssign();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                    // read timeSlot.hasAssign()
                    if((dirtyFlags & 0x9L) != 0) {
                        // One bit is set per conditional resource below: hasAssign true sets 0x20,
                        // 0x80, 0x200 and 0x800, and false sets 0x10, 0x40, 0x100 and 0x400. These
                        // bits live only in the local mask.
                        if(timeSlotHasAssign) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
            }

                // read !timeSlot.hasClass()
                notTimeSlotHasClass = !timeSlotHasClass;
                // read timeSlot.hasAssign() ? @color/colorWhiteBg : @color/colorMainText
                timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe = ((timeSlotHasAssign) ? (ViewDataBinding.getColorFromResource(statusText, R.color.colorWhiteBg)) : (ViewDataBinding.getColorFromResource(statusText, R.color.colorMainText)));
                // read timeSlot.hasAssign() ? @color/colorAccent : @color/colorItemBg
                timeSlotHasAssignColorAccentColorItemBg = ViewDataBinding.getColorFromResource(root, (timeSlotHasAssign) ? (R.color.colorAccent) : (R.color.colorItemBg));
                // read timeSlot.hasAssign() ? @color/colorWhiteBg : @color/colorMainText
                timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe1 = ((timeSlotHasAssign) ? (ViewDataBinding.getColorFromResource(startTimeText, R.color.colorWhiteBg)) : (ViewDataBinding.getColorFromResource(startTimeText, R.color.colorMainText)));
                // read timeSlot.hasAssign() ? @drawable/ic_take_order_arrow_right_white : @drawable/ic_take_order_arrow_right_gray
                timeSlotHasAssignDrawableIcTakeOrderArrowRi = ((timeSlotHasAssign) ? (ViewDataBinding.getDrawableFromResource(statusText, R.drawable.ic_take_order_arrow_right_white)) : (ViewDataBinding.getDrawableFromResource(statusText, R.drawable.ic_take_order_arrow_right_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The resolved colour becomes a ColorDrawable background. Example: hasAssign true
            // gives a colorAccent background, colorWhiteBg texts and the white arrow. False gives
            // colorItemBg, colorMainText and the gray arrow.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(timeSlotHasAssignColorAccentColorItemBg));
            // The third argument sets the root's clickable state. A slot with hasClass true gets
            // false, so tapping it does not reach onItemClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.root, itemClickListener3, notTimeSlotHasClass);
            this.startTimeText.setTextColor(timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, timeSlotTimeSlot);
            this.statusText.setTextColor(timeSlotHasAssignAndroidColorColorWhiteBgAndroidColorColorMainTe);
            // The arrow is placed at the end of statusText, so its tint choice follows hasAssign
            // together with the text colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.statusText, timeSlotHasAssignDrawableIcTakeOrderArrowRi);
            // Visibility follows !hasClass through the project's setVisible adapter, the same flag
            // that controls clickability.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.statusText, notTimeSlotHasClass);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops other pending bits. The full pass covers every view these bits
            // would touch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Listener and position are read at click time, so the latest values set apply. A null
     * listener makes the click do nothing, and a null position is passed on unchanged.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // position
    Integer position1 = this.mPosition;
    // itemClickListener
    OnItemClickListener itemClickListener = this.mItemClickListener;



    // itemClickListener != null
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {


        itemClickListener.onItemClick(position1);
    }
    }

    /**
     * Bit 4 lies outside mask 0x9, so the requested rebind writes nothing. The listener is only
     * read in onItemClick.
     */
    public void setItemClickListener(OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
