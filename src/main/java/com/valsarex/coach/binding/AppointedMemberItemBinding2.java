/*
 * Binds an AppointedMember to an avatar ImageView and a name TextView held by the parent class,
 * plus the RelativeLayout root. Setting the member raises dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots the bits, and when 0x1 or the full-rebind bit 0x2 is set it reloads
 * the avatar and writes the name in one pass.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.AppointedMember;

public class AppointedMemberItemBinding2 extends AppointedMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    // Bits of pending bindings, cleared by executeBindings()
    private long dirtyFlags = -1L;

    public AppointedMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 binding slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the member variable id; every other id is refused with false.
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
            // 2 is the full-rebind bit, which alone satisfies the 0x3 mask in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AppointedMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the avatar and slot 2 the name text; the parent stores
        // the last two as avatarView and nameText.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tag mapBindings used to find the view, as for each bound view below.
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMember(AppointedMember member) {
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String memberAvatarGet = null;
        String memberNameGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointedMember member = this.member;
        // Avatar and name are read from the member only here, since the member object itself is
        // not observed; a change inside it shows only after setMember is called again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (member != null) {
                memberAvatarGet = member.getAvatar();
                memberNameGet = member.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null member leaves both values null, so loadCircleImage gets a null URL with
            // R.mipmap.ic_header and the name text is set to null.
            BindingAdaptersKt.loadCircleImage(this.avatarView, memberAvatarGet, R.mipmap.ic_header);
            TextViewBindingAdapter.setText(this.nameText, memberNameGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the super constructor was given 0 observed fields.
        return false;
    }
}
