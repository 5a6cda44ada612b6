/*
 * Abstract binding for a schedule photo screen. It holds confirm and edit buttons, a check box, a
 * text input, a RecyclerView, a toolbar and an upload label, plus the SchedulePhotoViewModel that
 * the implementation reads from and writes to.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.schedule.SchedulePhotoViewModel;

public abstract class SchedulePhotoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView uploadText;
    /**
     * Set through setModel in the implementation. The two-way listeners read it when they fire, so
     * it may still be null at that point.
     */
    protected SchedulePhotoViewModel viewModel;

    protected SchedulePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnEdit
        , CheckBox checkBox
        , EditText inputText
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView uploadText
    ) {
        // Each view is final and non-null and is assigned once from the mapped layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnEdit = btnEdit;
        this.checkBox = checkBox;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.uploadText = uploadText;
    }
}
