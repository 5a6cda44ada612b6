/*
 * Abstract binding base for a train detail view holding two images, a root layout, title and
 * description texts, and a TrainDetailBean that subclasses bind through setTrainDetail.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.TrainDetailBean;

public abstract class TrainDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public final ImageView btnNavigate;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    protected TrainDetailBean mTrainDetail;

    /**
     * The first image argument is stored as btnNavigate and the second as imageView, so a subclass
     * must pass them in that order.
     */
    protected TrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView image2, RelativeLayout rootLayout, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = image2;
        this.btnNavigate = image;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descText = descText;
    }

    public abstract void setTrainDetail(@Nullable TrainDetailBean TrainDetail);

}
