/*
 * Binding for a selectable course row. It has one name text view and variables for the item, its
 * position, a selected flag and a click listener. Both inflate overloads use
 * R.layout.item_select_course, and the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Item;

public abstract class ItemSelectCourseBinding extends ViewDataBinding {

    // variables
    protected OnItemClickListener listener;
    protected Boolean selected;
    protected Item item;
    protected Integer position;
    // views
    public final TextView nameText;

    protected ItemSelectCourseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public static ItemSelectCourseBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCourseBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object bindingComponent) {
        // The parent and attachToRoot are passed through, so the layout params come from the given
        // parent. With attachToRoot set to false, the caller adds the view itself, as list
        // adapters normally do.
        return ViewDataBinding.<ItemSelectCourseBinding>inflateInternal(inflater, R.layout.item_select_course
                , root, attachToRoot, bindingComponent);
    }
}
