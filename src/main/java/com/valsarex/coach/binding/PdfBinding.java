/*
 * Base type for a PDF screen binding. It exposes the PDF view and toolbar as final fields and
 * holds a view model reference for subclasses to set and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PdfBinding extends ViewDataBinding {

    // views
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected com.valsarex.coach.mine.media.PdfViewModel mViewModel;

    protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.barteksc.pdfviewer.PDFView pdfView, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }
}
