/*
 * Binds an item view with an icon and an action button: a title string loads the icon, and a click
 * on the action reports a position to an OnTabSelectedListener. setTitle, setPosition and
 * setListener store into inherited fields and set bits 0x1, 0x2 and 0x4, while 0x8 marks a full
 * rebind. Only the title, under mask 0x9, touches a view in executeBindings. Position and listener
 * are read at click time in onItemClick, so changing them needs no view update.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class MineItemBinding2 extends CertificatePhotoItemBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so nothing is found by id; mapBindings finds all three views through
        // their layout tags, with the root at index 0, the icon at 1 and the action at 2.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final ImageView ivAction;
    @Nullable
    private final View.OnClickListener clickCallback;
    
    private long dirtyFlags = -1;

    public MineItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "SuspiciousInvocationHandler", "RedundantArrayCreation", "ConstantConditions"})
    private MineItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // With 0 observed fields there is never a slot to report, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.ivAction = (ImageView) bindings[2];
        this.ivAction.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside mask 0x9, so a full rebind reloads the icon and also attaches
                // the click listener, the only pass that does so.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 33 and 8 map to title, position and listener; passing a value of another type
        // under one of these ids throws ClassCastException at the cast.
        if (26 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.valsarex.coach.mine.OnTabSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.certificateName = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.certificateType = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setListener(@Nullable com.valsarex.coach.mine.OnTabSelectedListener Listener) {
        this.photo = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = this.certificateName;

        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImageWithPlaceholder(this.ivIcon, viewModelTitle, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind. The listener object is fixed, so it is attached once and
            // reads the current position and listener on each click.
            this.ivAction.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int p_sourceId, android.view.View p_callerView){
        java.lang.Integer viewModelPosition = this.certificateType;
        com.valsarex.coach.mine.OnTabSelectedListener viewModelListener = this.photo;

        // With a null listener the click does nothing. The position is read at click time, so the
        // last setPosition before the click wins.
        boolean viewModelListenerNonNull = (viewModelListener != null) ? true : false;
        if (viewModelListenerNonNull) {

            viewModelListener.onTabSelected(viewModelPosition);
        }
    }
}
