/*
 * Binds a selectable row that shows a title, colored with the accent color when the title equals
 * the label and with the main text color otherwise, and reports taps with the row position.
 * Setters store values in fields inherited from the parent, set one dirty bit each and schedule a
 * rebind. executeBindings snapshots and clears the bits under the object lock, then updates only
 * the views whose inputs changed. Taps on the root go through an ItemClickListener to onItemClick,
 * which forwards the current position to the click listener if one is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

public class CourseTitleBinding extends DescriptionItemBinding implements ItemClickListener.OnItemClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * With no id map, the two mapped views land in slot 0 for the root and slot 1 for the status
   * text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView statusText;
  
  @NonNull
  private final View.OnClickListener callback;

  public CourseTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CourseTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (android.widget.TextView) bindings[1];
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 marks the first bind: the next pass attaches the click listener and, since mask 0x19
      // includes it, also sets the text and its color.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids route to the typed setters, and an unknown id returns false and stores nothing; a value
    // of the wrong type for a known id makes the cast throw.
    if (26 == variableId) {
      setTitle((String) variable);
    }
    else if (33 == variableId) {
      setPosition((Integer) variable);
    }
    else if (8 == variableId) {
      setOnItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
    }
    else if (3 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Position has no view of its own, so bit 0x2 triggers no view update; onItemClick reads the
      // field when the row is tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setOnItemClickListener(@Nullable OnItemClickListener OnItemClickListener) {
    this.itemClickListener = OnItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setLabel(@Nullable String Label) {
    // The label is stored in the description field, which executeBindings compares against the
    // title.
    this.mDescription = Label;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter running during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String label = mDescription;
    boolean selectedBooleanTrueStatusTextAndroidColorAccentStatusTextAndroidColorMainText = false;
    int statusTextAndroidColorAccentStatusTextAndroidColorMainText = 0;

    // Mask 0x19 covers title, label and first bind. For example, title "Yoga" with label "Yoga"
    // picks colorAccent, while label "Run" or a null title picks colorMainText.
    if ((dirtyFlags & 0x19L) != 0) {
      // selected = title.equals(label)
      selectedBooleanTrueStatusTextAndroidColorAccentStatusTextAndroidColorMainText = title != null && title.equals(label);
      if((dirtyFlags & 0x19L) != 0) {
        if(selectedBooleanTrueStatusTextAndroidColorAccentStatusTextAndroidColorMainText) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        // read selected ? @color/colorAccent : @color/colorMainText
        statusTextAndroidColorAccentStatusTextAndroidColorMainText = ((selectedBooleanTrueStatusTextAndroidColorAccentStatusTextAndroidColorMainText) ? (getColorFromResource(statusText, R.color.colorAccent)) : (getColorFromResource(statusText, R.color.colorMainText)));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.rootLayout.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.statusText.setTextColor(statusTextAndroidColorAccentStatusTextAndroidColorMainText);
    }
    // Text depends only on the title or the first bind (0x11), so a label change alone recolors
    // the text without resetting it.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, title);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // position
    java.lang.Integer position = mPosition;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // itemClickListener
    com.valsarex.coach.base.OnItemClickListener itemClickListener = this.itemClickListener;

    // With no listener set, the tap is dropped.
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {

      itemClickListener.onItemClick(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): position
      flag 2 (0x4L): itemClickListener
      flag 3 (0x8L): label
      flag 4 (0x10L): null
      flag 5 (0x20L): selected ? @color/colorAccent : @color/colorMainText
      flag 6 (0x40L): selected ? @color/colorAccent : @color/colorMainText
    flag mapping end*/
}
