/*
 * Abstract binding for a bar split into left, middle and right RelativeLayouts. These three are
 * the only views it keeps, as public non-null final fields, each assigned once in the constructor
 * from the argument of the same name.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    protected ThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView leftIcon, ImageView leftSearch, ImageView middleIcon, ImageView middleSearch, ImageView rightIcon, ImageView rightSearch, RelativeLayout leftLayout, RelativeLayout middleLayout, RelativeLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
    }
}
