/*
 * Abstract binding for a training item in the home list; it exposes the icon, name and time views
 * and inflates the item_home_train layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class HomeTrainItemBinding extends ViewDataBinding {

    /**
     * These fields are final and set once by the constructor from views the concrete binding has
     * located.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    protected HomeTrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView nameText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Uses the app-wide default binding component, so callers need not supply one; root and
     * attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static HomeTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding class behind item_home_train extends this type; if it does not,
     * ClassCastException is thrown.
     */
    @NonNull
    @Deprecated
    public static HomeTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeTrainItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_train, root, attachToRoot, bindingComponent);
    }
}
