/*
 * Abstract binding for the class notice dialog that exposes its container, notice text and
 * ViewPager, all fixed in the constructor; inflate builds dialog_class_notice.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsarex.coach.R;

public abstract class DialogClassNoticeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ViewPager viewPager;

    protected DialogClassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView noticeText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.noticeText = noticeText;
        this.viewPager = viewPager;
    }

    /**
     * Takes DataBindingUtil's default component and forwards to the two-argument overload.
     */
    @NonNull
    public static DialogClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view itself.
        return inflateInternal(inflater, R.layout.dialog_class_notice, null, false, component);
    }
}
