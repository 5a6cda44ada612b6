/*
 * Map screen binding that finds the root LinearLayout, the toolbar and the map view, and hands the
 * toolbar and map view to MapViewBinding. It binds no variables and registers no observables. Its
 * dirty flag therefore only tracks whether the first pass has run: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valsarex.coach.R;

/**
 * 地图布局
 */
public class MapBinding extends MapViewBinding {
    private static final ViewDataBinding.IncludedLayouts emptyLoader = null;

    private static final android.util.SparseIntArray viewIdsMap =
        new android.util.SparseIntArray();

    static {
        // These views fill slots 1 and 2 of the three-slot bindings array; slot 0 is the tagged
        // root layout.
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.map_view, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1l;

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, emptyLoader,
                viewIdsMap));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent
            , root, 0
            , bindings[2] == null ? null : (MapView) bindings[2]
            , bindings[1] == null ? null : (Toolbar) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings reports false after the first pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {


        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
