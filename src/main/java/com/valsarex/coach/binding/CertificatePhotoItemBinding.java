/*
 * Abstract binding for the certificate photo list item. Subclasses bind a certificate name, a
 * certificate type and an OnTabSelectedListener named photo; the inflate overloads build
 * item_certificate_photo.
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
import com.valsarex.coach.mine.OnTabSelectedListener;

public abstract class CertificatePhotoItemBinding extends ViewDataBinding {
    protected String certificateName;
    protected Integer certificateType;
    protected OnTabSelectedListener photo;

    protected CertificatePhotoItemBinding(Object _bindingComponent, View _root
        , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static CertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the item is added to root; otherwise root only supplies layout
        // parameters.
        return inflateInternal(inflater, R.layout.item_certificate_photo, root,
            attachToRoot, component);
    }

}
