/*
 * Holds an icon-and-text layout with no bound variables. The constructor maps three slots, passes
 * the image and text views to the superclass and keeps only the root. The dirty flag records only
 * whether a rebind was requested, since executeBindings writes nothing to the views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ItemIconTextBinding extends ItemHomeRepresentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * imageView takes slot 1 and textView slot 2; slot 0 is the root, hence the three slots asked
   * for in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // State
  private long mDirtyFlags = -1 ;

  public ItemIconTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Accepts any id and value and ignores the value; true is always returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Sets the single bit 0x1 and schedules a rebind, which executeBindings then just clears.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private ItemIconTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[2]
              );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings is true until the first pass runs.
    invalidateAll();
  }

  /**
   * Only clears the flags, so hasPendingBindings turns false after one pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
