/*
 * Abstract binding for a course ranking layout. It exposes the outer LinearLayout container and
 * the SwipeRefreshLayout, both fixed in the constructor, and keeps a protected CourseRankListVM
 * slot that subclasses bind.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.mine.CourseRankListVM;

public abstract class CourseRankListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    protected CourseRankListVM courseRankList;

    protected CourseRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView averageCostEvaluateNum, LinearLayout container, SwipeRefreshLayout refreshLayout
        , TextView tvTeacherType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

}
