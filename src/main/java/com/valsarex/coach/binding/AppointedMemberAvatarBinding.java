/*
 * Binds one AppointedMember to a single ImageView. setMember or setVariable stores the member,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the object lock and loads the avatar. Dirty bit 0x1 marks a new member and 0x2 marks a full
 * rebind, so every view update is guarded by the mask 0x3.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.AppointedMember;

public class AppointedMemberAvatarBinding extends AppointedMemberItemBinding {

    /**
     * No included layouts and no views that are located by id alone, so both lookup tables are
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView avatarImage;
    // Bits of pending bindings, cleared by executeBindings()
    private long dirtyFlags = -1L;

    public AppointedMemberAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the size of the bindings array, and slot 0 is the avatar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the member variable id, the same id that setMember passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (26 == variableId) {
            setMember((AppointedMember) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, since 0x2 alone satisfies the 0x3 mask and
            // forces the view to be set again.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AppointedMemberAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the image is set even if setMember is never called; the
        // avatar is then null.
        invalidateAll();
    }

    public void setMember(AppointedMember member) {
        this.mMember = member;
        synchronized (this) {
            // The lock keeps this bit from being lost while executeBindings swaps the flags out.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String memberAvatarGet = null;
        // Snapshot and clear happen in one locked step, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointedMember member = this.mMember;

        if ((dirtyFlags & 0x3L) != 0) {
            if (member != null) {
                memberAvatarGet = member.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null member, loadCircleImage is called with a null URL alongside
            // R.mipmap.ic_header.
            BindingAdaptersKt.loadCircleImage(this.avatarImage, memberAvatarGet, R.mipmap.ic_header);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
