/*
 * Abstract binding for a certification info row. It exposes a name label and a value label, and
 * holds an item, a click listener and a row position for the concrete subclass. Its static inflate
 * methods build the row from item_certification_info, and the three-argument form forwards to the
 * four-argument one with the default data-binding component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Item;

public abstract class CertificationInfoItemBinding extends ViewDataBinding {

    protected Item mItem;

    protected OnItemClickListener mItemClickListener;

    /**
     * Boxed Integer, so the position stays null until it is assigned.
     */
    protected Integer mPosition;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    protected CertificationInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * Convenience form. It passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate below.
     */
    @NonNull
    public static CertificationInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static CertificationInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding tied to the new views; the cast relies on
        // item_certification_info's binding being this type.
        return (CertificationInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_certification_info, root, attachToRoot, component);
    }
}
