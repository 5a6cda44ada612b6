/*
 * Abstract data-binding base for the certification screen: it keeps the content layout, list and
 * toolbar views and a bindable CertificationViewModel, which the concrete binding reads when it
 * rebinds.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.CertificationViewModel;

public abstract class CertificationBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected CertificationViewModel certificationViewModel;

    /**
     * The cover image and cover text arrive in the order the concrete binding passes them, but
     * only three of the five views are kept as fields.
     */
    protected CertificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView tvCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
