/*
 * Inflates the add-photo list item layout into a typed binding that carries an OnItemClickListener
 * slot. The three-argument inflate fills in the default binding component and hands off to the
 * four-argument form. That form passes the parent and the attach flag straight through to layout
 * inflation.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;

public abstract class ItemAddPhotoBinding extends ViewDataBinding {
    protected OnItemClickListener itemClickListener;

    protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself, as RecyclerView items require.
     */
    public static ItemAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAddPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_photo, root, attachToRoot, bindingComponent);
    }

}
