/*
 * Holds a notice row whose image, title, content, time and divider views are located by id and
 * handed to the superclass, with no bound variables. invalidateAll sets a single dirty bit and
 * executeBindings only clears it, writing nothing to any view. The root ConstraintLayout is the
 * one view kept here.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class NoticeItemBinding extends ItemMessageBinding  {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Ids map to slots 1 to 5 in listed order; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.view5, 5);
  }
  
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // State
  private long mDirtyFlags = -1 ;
  
  public NoticeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NoticeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The superclass takes the image (1), then content (3), time (4), title (2) and divider (5),
      // not slot order; a change to its parameter order must keep this mapping or views land in
      // the wrong fields.
      super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[2]
              , (android.view.View) bindings[5]
              );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Ignores the value and returns true for every id.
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
   * Overwrites the flags with 0x1 and requests a rebind, so hasPendingBindings reports true until
   * executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  /**
   * Clearing the flags is the whole pass; no view content is set here.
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
