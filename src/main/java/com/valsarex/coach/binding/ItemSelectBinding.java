/*
 * Binds one selectable list row: an item's level label, name and out-of-date state, a checked
 * state shown as a check icon, and a click on the whole row that reports the row's level to a
 * listener. Each setter stores its value in a parent field, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. The level and listener are never drawn; onItemClick
 * reads them when the row is tapped.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.Item;

public class ItemSelectBinding extends ItemSelectCourseBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * No included layouts and no views located only by id, so mapBindings finds all four views by
     * their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView levelText;
    private final ImageView checkImage;
    /**
     * One listener serves the whole row; the source id 1 it carries comes back into onItemClick,
     * which ignores it.
     */
    private final View.OnClickListener rootClickListener;
    /**
     * Bits: 0x1 item, 0x2 level, 0x4 checked, 0x8 listener, 0x10 full refresh. The constructor's
     * call to invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Four views: index 0 is the root, 1 the name text handed to the parent, 2 the level text
        // and 3 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText = (TextView) bindings[2];
        this.levelText.setTag(null);
        this.checkImage = (ImageView) bindings[3];
        this.checkImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ItemClickListener(this, 1);
        // Runs after the listener field is set, because the first binding pass attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids come from the generated BR class
        if (26 == variableId) {
            setItem((Item) variable);
        }
        else if (33 == variableId) {
            setLevel((Integer) variable);
        }
        else if (3 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings; the stored level is read only by onItemClick.
     */
    public void setLevel(Integer Level) {
        this.position = Level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * A null value is drawn as unchecked, because executeBindings unboxes it to false.
     */
    public void setChecked(Boolean Checked) {
        this.selected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        Item item = this.item;
        boolean itemOutOfDate = false;
        String itemTvLevel = null;
        String itemName = null;
        Boolean checked = this.selected;
        boolean checkedBoolean = false;
        Drawable levelBackground = null;
        Drawable checkDrawable = null;

        // 0x11 is met by a new item or a full refresh. With a null item the texts become null and
        // out-of-date stays false, so the red background is used.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.outOfDate
                itemOutOfDate = item.getOutOfDate();
                // read item.tvLevel
                itemTvLevel = item.getTvLevel();
                // read item.name
                itemName = item.getName();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemOutOfDate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // gray background once the item is out of date, red otherwise
            levelBackground = ((itemOutOfDate) ? (getDrawableFromResource(levelText, R.drawable.bg_gray_solid_corner2)) : (getDrawableFromResource(levelText, R.drawable.bg_red_solid_corner2)));
        }
        // 0x14 is met by a new checked value or a full refresh; for example setChecked(true) sets
        // 0x4, passes here and picks ic_select_rect.
        if ((dirtyFlags & 0x14L) != 0) {
            // read SafeUnbox(checked)
            checkedBoolean = safeUnbox(checked);
            if((dirtyFlags & 0x14L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read SafeUnbox(checked) ? ic_select_rect : ic_unselect_rect
            checkDrawable = ((checkedBoolean) ? (getDrawableFromResource(checkImage, R.drawable.ic_select_rect)) : (getDrawableFromResource(checkImage, R.drawable.ic_unselect_rect)));
        }
        // The click listener is attached only on a full refresh. A new listener object needs no
        // reattachment, because the tap reads the field.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, itemTvLevel);
            ViewBindingAdapter.setBackground(this.levelText, levelBackground);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setBackground(this.checkImage, checkDrawable);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        Integer level = position;
        OnItemClickListener listener1 = listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener1) != (null);
        if (listenerJavaLangObjectNull) {

            listener1.onItemClick(level);
        }
    }
    /**
     * Bit 0x8 triggers no view update; the listener is read only when the row is tapped.
     */
    public void setItemClickListener(OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
