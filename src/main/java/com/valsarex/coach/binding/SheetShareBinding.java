/*
 * Binding for a share sheet with a title and a cancel text view. The static inflate overloads
 * build it from R.layout.sheet_share, and the one-argument form supplies DataBindingUtil's default
 * component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class SheetShareBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView cancelText;

    protected SheetShareBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cancelText = cancelText;
    }

    public static SheetShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetShareBinding inflate(LayoutInflater inflater
            , Object bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the caller must attach the
        // returned view itself. The cast relies on the layout mapping to this binding type.
        return (SheetShareBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.sheet_share, null, false, bindingComponent
        );
    }
}
