/*
 * Binds a FrameLayout holding a single TextView that shows the title variable. setTitle stores the
 * string, sets a dirty bit and requests a rebind, and executeBindings copies the stored title into
 * the TextView when that bit or the invalidate bit is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends CertificationTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    /**
     * Bits: 0x1 is a new title and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the FrameLayout root and 1 for the title TextView, which is found by
        // its layout tag since there is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, TitleTextBinding.sIncludes, TitleTextBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        // Only id 26 is accepted. Its value must be a String, or the cast throws.
        if (26 == variableId) {
            setTitle((String) value);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // 0x3 matches either bit. For example, setTitle sets 0x1, and 1 & 3 = 1, so the text is
        // written. A null title clears the text.
        if ((dirtyFlags & 0x3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, title);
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
            // Sets 0x2 so the next pass rewrites the text even if no title was ever set.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    private TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Listeners for id 26 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

}
