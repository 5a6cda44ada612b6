/*
 * Abstract binding for a training item; it exposes a RatioImageView cover and title and subtitle
 * texts, inflated from item_train.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.uicomponent.widget.RatioImageView;

public abstract class TrainItemBinding extends ViewDataBinding {

    /**
     * RatioImageView is the app's own widget, not a plain ImageView.
     */
    @NonNull
    public final RatioImageView cover;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected TrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RatioImageView cover
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default binding component; root only supplies layout params unless attachToRoot is
     * true.
     */
    @NonNull
    public static TrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the inflated binding to this type, which holds only if the binding class of item_train
     * extends it.
     */
    @NonNull
    @Deprecated
    public static TrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrainItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train, root, attachToRoot, bindingComponent);
    }
}
