/*
 * Binding for a web page screen. It has a toolbar and a LollipopFixedWebView as final view fields,
 * plus a WebViewModel that subclasses store and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.home.WebViewModel;
import com.valsarex.coach.uicomponent.widget.LollipopFixedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until a subclass sets it. This class never reads it.
     */
    protected WebViewModel viewModel;
    @NonNull
    public final LollipopFixedWebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , LollipopFixedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
