/*
 * Holds the list, toolbar and title of a screen for operating on a music list, together with a
 * MyMusicListOperateViewModel slot. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then keeps the three views as final fields.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.media.MyMusicListOperateViewModel;

public abstract class MyMusicListOperateBinding extends ViewDataBinding {

    // variables
    protected MyMusicListOperateViewModel mViewModel;
    // views
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    protected MyMusicListOperateBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , Toolbar toolbar
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
