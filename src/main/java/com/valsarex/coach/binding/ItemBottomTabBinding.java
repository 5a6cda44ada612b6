/*
 * Binding for one bottom tab item with an icon and a label. The static inflate overloads build it
 * from R.layout.item_bottom_tab, and the short form supplies DataBindingUtil's default component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ItemBottomTabBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final TextView label;

    protected ItemBottomTabBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ItemBottomTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBottomTabBinding inflate(LayoutInflater inflater
            , Object bindingComponent
    ) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself; the inflated layout must map to this binding type.
        return ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab
                , null, false, bindingComponent);
    }
}
