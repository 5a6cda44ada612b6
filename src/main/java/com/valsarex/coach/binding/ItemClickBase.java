/*
 * Binding base for the item_more_goods layout. It carries no view fields, only a nullable
 * OnItemClickListener, and leaves setListener abstract for the concrete binding that the static
 * inflate methods create.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;

public abstract class ItemClickBase extends ViewDataBinding {
    @Nullable
    protected OnItemClickListener listener;

    protected ItemClickBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemClickBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClickBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; with
        // false, root only supplies layout params. The cast throws ClassCastException if the
        // layout's binding is of another type.
        return ((ItemClickBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_goods, root, attachToRoot, component));
    }

    public abstract void setListener(@Nullable OnItemClickListener listener);

}
