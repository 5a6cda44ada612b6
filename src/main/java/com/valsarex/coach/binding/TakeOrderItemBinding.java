/*
 * Abstract binding for the item_take_order layout. Its static inflate methods build one through
 * the data binding library and return it as this type. The constructor keeps four of its views as
 * public fields. Protected slots hold a ScheduleBean, an Integer position and a GrabClickListener
 * for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.takeorder.GrabClickListener;

public abstract class TakeOrderItemBinding extends ViewDataBinding {

    @Deprecated
    public static TakeOrderItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_take_order with the given binding component. The cast throws if
        // that layout's binding is not this type.
        return (TakeOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_take_order, root, attachToRoot, bindingComponent);
    }

    protected TakeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, View bgIcon, View statusView, LinearLayout statusLayout, TextView timeText, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.timeText = timeText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public static TakeOrderItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component. When
        // attachToRoot is true, the new view is added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final View statusView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    protected ScheduleBean schedule;

    protected Integer position;

    protected GrabClickListener adapter;

}
