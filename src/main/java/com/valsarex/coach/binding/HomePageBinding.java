/*
 * Captures the views of a LinearLayout page that holds a title image, an auth image and four
 * sections. Each section has a RelativeLayout header, two TextViews and a RecyclerView. The static
 * table assigns each view id an index in the array that mapBindings fills, and the private
 * constructor hands those views to the superclass. There are no variables or observed fields, so a
 * rebind only clears the dirty flag; any content must be set through the views directly.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public class HomePageBinding extends MultiSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the index that view takes in the bindings array; index 0 is the root. The
        // 18 ids here plus the root account for the 19 slots requested in the constructor.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_auth, 2);
        sViewsWithIds.put(R.id.rlTrain, 3);
        sViewsWithIds.put(R.id.tv_train, 4);
        sViewsWithIds.put(R.id.tv_more_train, 5);
        sViewsWithIds.put(R.id.rv_train, 6);
        sViewsWithIds.put(R.id.rlHotGoods, 7);
        sViewsWithIds.put(R.id.tv_hot_goods, 8);
        sViewsWithIds.put(R.id.tv_more_goods, 9);
        sViewsWithIds.put(R.id.rv_hot_goods, 10);
        sViewsWithIds.put(R.id.rlRecruit, 11);
        sViewsWithIds.put(R.id.tv_recruit, 12);
        sViewsWithIds.put(R.id.tv_more_recruit, 13);
        sViewsWithIds.put(R.id.rv_recruit, 14);
        sViewsWithIds.put(R.id.rlRepresent, 15);
        sViewsWithIds.put(R.id.tv_represent, 16);
        sViewsWithIds.put(R.id.tv_more_represent, 17);
        sViewsWithIds.put(R.id.rv_represent, 18);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public HomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots: 0 for the root LinearLayout and 1 to 18 for the ids in the table.
        // Adding an id without raising this count would put its index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, HomePageBinding.sIncludes, HomePageBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executeBindings only resets the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    private HomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type at the slot given in the static table. For example, rv_train is slot 6 and
        // is cast to RecyclerView, and tv_train is slot 4 and is cast to TextView. Changing the
        // table without updating these indices hands the superclass the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[3], (RecyclerView) bindings[10], (RecyclerView) bindings[14], (RecyclerView) bindings[18], (RecyclerView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
