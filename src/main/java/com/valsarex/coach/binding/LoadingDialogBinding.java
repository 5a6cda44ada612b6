/*
 * Abstract binding for the dialog_loading layout; it exposes its single loading image and two
 * static inflate helpers.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class LoadingDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
     * params and the caller must place it itself; the cast assumes the layout's binding class is
     * this type.
     */
    @NonNull
    @Deprecated
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
    }
}
