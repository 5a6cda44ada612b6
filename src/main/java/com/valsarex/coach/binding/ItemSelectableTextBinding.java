/*
 * Binds a single TextView as a selectable item. It shows a label and, when its value equals the
 * selected value, switches its text colour and background to the selected pair of resources. Each
 * setter sets a bit (label 0x1, value 0x2, selected 0x4, listener 0x8), and invalidateAll sets
 * 0x10. executeBindings updates colour and background for 0x16, the text for 0x11, and the click
 * callback only for 0x10. A tap passes the current value to the listener.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

public class ItemSelectableTextBinding extends ItemSelectableTextBase implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final TextView textView;
    private final View.OnClickListener clickCallback;

    public ItemSelectableTextBinding(DataBindingComponent bindingComponent, View root) {
        // The root itself is the TextView, so one slot holds everything.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first bind has a callback to attach.
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 33, 3 and 8 go to label, value, selected and listener. Any other id returns
        // false.
        if (26 == variableId) {
            setLabel((String) variable);
        }
        else if (33 == variableId) {
            setValue((Integer) variable);
        }
        else if (3 == variableId) {
            setSelected((Integer) variable);
        }
        else if (8 == variableId) {
            setListener((OnItemClickListener) variable);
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
            // The flags are copied and cleared under the lock, so a setter running mid-bind marks
            // a fresh bit instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String label = mLabel;
        Integer value = mValue;
        Integer selected = mSelected;
        boolean valueSelected = false;
        int textViewAndroidColorColorPrimaryTextViewAndroidColorColorMainTextTextViewGetColorTextViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2 = 0;
        Drawable textViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2 = null;

        // The comparison is null-safe. Both null counts as selected, value 2 with selected 2 is
        // selected, and value 2 with selected null is not.
        valueSelected = value == null ? selected == null : value.equals(selected);
        if ((dirtyFlags & 0x16L) != 0) {
            if(valueSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        // 0x16 means a value change (0x2), a selected change (0x4) or a full refresh (0x10). A
        // label-only change (0x1) skips the resource lookups.
        if ((dirtyFlags & 0x16L) != 0) {
                // Selected picks colorPrimary with bg_red_solid_2; otherwise colorMainText with
                // bg_red_stroke_corner2. For example, value 3 with selected 3 gets the primary
                // colour on the solid background.
                textViewAndroidColorColorPrimaryTextViewAndroidColorColorMainTextTextViewGetColorTextViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2 = valueSelected ? getColorFromResource(textView, R.color.colorPrimary) : getColorFromResource(textView, R.color.colorMainText);
                textViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2 = valueSelected ? ViewDataBinding.getDrawableFromResource(textView, R.drawable.bg_red_solid_2) : ViewDataBinding.getDrawableFromResource(textView, R.drawable.bg_red_stroke_corner2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.textView.setTextColor(textViewAndroidColorColorPrimaryTextViewAndroidColorColorMainTextTextViewGetColorTextViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2);
            ViewBindingAdapter.setBackground(this.textView, textViewDrawableBgRedSolid2TextViewDrawableBgRedStrokeCorner2);
        }
        // A label change or a full refresh rewrites the text. A null label clears it.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
        // A listener change (0x8) needs no view update, because onItemClick reads mListener at tap
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textView.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSelected(Integer selected) {
        this.mSelected = selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setValue(Integer value) {
        this.mValue = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        Integer value = mValue;
        // Both fields are copied to locals so the null check and the call use the same listener.
        OnItemClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // The value is passed as stored and may be null if setValue never ran.
            listener.onItemClick(value);
        }
    }
}
