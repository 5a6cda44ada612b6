/*
 * Holds the views of a training detail screen: a confirm button, a content layout, a toolbar, a
 * title and a LollipopFixedWebView, along with a TrainDetailViewModel slot. It stores only
 * references and forwards setup to ViewDataBinding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.TrainDetailViewModel;
import com.valsarex.coach.uicomponent.widget.LollipopFixedWebView;

public abstract class TrainDetailBinding3 extends ViewDataBinding {

    // variables
    protected TrainDetailViewModel mViewModel;
    // views
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final LollipopFixedWebView webView;

    protected TrainDetailBinding3(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , LinearLayout contentLayout
            , View placeholderView
            , Toolbar toolbar
            , TextView titleText
            , LollipopFixedWebView webView
    ) {
        // The superclass is built first with the binding component, the root and the
        // observed-field count. The five views are then kept as final fields for the life of the
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
