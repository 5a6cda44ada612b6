/*
 * Base binding for a photo preview screen. It exposes an image view and a FixedViewPager as public
 * final fields and keeps a PhotoViewModel for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.photopreview.PhotoViewModel;
import com.valsarex.coach.uicomponent.widget.FixedViewPager;

public abstract class PhotoPreviewBinding extends ViewDataBinding {

    protected PhotoViewModel viewModel;

    public final ImageView ivPhoto;

    public final FixedViewPager viewPager;

    protected PhotoPreviewBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivPhoto, FixedViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.viewPager = viewPager;
    }
}
