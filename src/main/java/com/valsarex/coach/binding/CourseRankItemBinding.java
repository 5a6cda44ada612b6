/*
 * Binds one course ranking row from three variables: the CourseRankBean item (id 26, bit 0x1), a
 * zero-based position (id 33, bit 0x2) and a label string (id 3, bit 0x4); bit 0x8 forces a full
 * rebind. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * updates only the views whose own bit or the full bit is set, so the masks 0x9, 0xa and 0xc each
 * pair one variable with 0x8. The item fills the name and class count, the position fills the rank
 * number and its style, and the label fills a second text.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.CourseRankBean;

public class CourseRankItemBinding extends CourseRankBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_unit has no binding expression, so mapBindings finds it by id and puts it in slot 5,
        // which the constructor hands to the parent as a LinearLayout.
        sViewsWithIds.put(R.id.ll_unit, 5);
    }

    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final TextView classesText;
    private final TextView rankText2;
    // Bits of pending bindings, cleared by executeBindings()
    private long dirtyFlags = -1L;

    public CourseRankItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root, 1 to 4 are bound text views and 5 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 26:
                setItem((CourseRankBean) variable);
                break;
            case 33:
                // A null Integer passes this cast and is unboxed to 0 later by safeUnbox.
                setPosition((Integer) variable);
                break;
            case 3:
                setLabel((String) variable);
                break;
            default:
                return false;
        }
        return true;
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
            // 8 is the full-rebind bit, which all three masks in executeBindings include.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private CourseRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's rankText, while slots 2 to 4 are kept in this class.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.classesText = (TextView) bindings[3];
        this.classesText.setTag(null);
        this.rankText2 = (TextView) bindings[4];
        this.rankText2.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(CourseRankBean item) {
        this.mCourseRank = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int courseRankClassesGet = 0;
        int rankNumberUnboxed = 0;
        String colorAccentStringCourseRankClassesGet = null;
        String stringBuilderStringCourseRankNameGet = null;
        String stringBuilderStringRank = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseRankBean courseRank = this.mCourseRank;
        Integer rank = this.mRank;
        String rankLabel = this.mLabel;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves the name null and the class count 0, so the class text shows "0".
            if (courseRank != null) {
                stringBuilderStringCourseRankNameGet = courseRank.getName();
                courseRankClassesGet = courseRank.getClasses();
            }
            colorAccentStringCourseRankClassesGet = courseRankClassesGet + "";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null position into 0. Example: position 0 or null shows "1", and
            // position 4 shows "5".
            rankNumberUnboxed = ViewDataBinding.safeUnbox(rank);

            // Shown rank is one-based
            stringBuilderStringRank = rankNumberUnboxed + 1 + "";
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringBuilderStringCourseRankNameGet);
            TextViewBindingAdapter.setText(this.classesText, colorAccentStringCourseRankClassesGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The label goes only to rankText2, and only when the label bit or the full bit is
            // set.
            TextViewBindingAdapter.setText(this.rankText2, rankLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.rankText, stringBuilderStringRank);
            // setTextStyle receives the zero-based value, so position 0 is styled as 0 while "1"
            // is displayed.
            BindingAdaptersKt.setTextStyle(this.rankText, rankNumberUnboxed);
        }
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPosition(Integer rank) {
        this.mRank = rank;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

}
