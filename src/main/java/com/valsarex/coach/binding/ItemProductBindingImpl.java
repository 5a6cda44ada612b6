/*
 * Binds a product list item: the cover, brand, name and price come from a TypeProduct, and a click
 * on the root layout passes the item position to an OnItemClickListener. Each setter stores its
 * value, sets a dirty bit and calls requestRebind. executeBindings then takes a snapshot of the
 * bits, clears them, and rewrites only the views whose inputs changed.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.TypeProduct;

public class ItemProductBindingImpl extends TypeProductItemBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the array built by
     * mapBindings; the cover frame goes to index 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 5);
    }

    // views
    private final RelativeLayout rootLayout;
    private final ImageView coverImage;
    private final TextView brandName;

    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is typeProduct, 0x2 is position, 0x4 is the item listener and 0x8 is full
     * invalidation. All access happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, and indices 1 to 5 hold the views found by tag or by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so no variable of this item is watched for changes.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, which frees the tag for
        // other use.
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.brandName = (TextView) bindings[4];
        this.brandName.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing them, so the next pass sees only 0x8.
            // Because 0x8 falls inside both masks, every view is rewritten and the click listener
            // is attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These numbers are variable ids from the binding's BR table. An unknown id returns false,
        // which tells the caller that the variable does not belong to this layout.
        if (26 == variableId) {
            setTypeProduct((TypeProduct) variable);
        } else if (33 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setOnItemClickListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTypeProduct(TypeProduct TypeProduct) {
        this.typeProduct = TypeProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind queues executeBindings for a later frame, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen inside the lock. A setter that runs after this point
            // sets fresh bits, and the next pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeProductCover = null;
        String typeProductBrandName = null;
        TypeProduct typeProduct = this.typeProduct;

        java.lang.String typeProductPriceText = null;
        java.lang.String typeProductName = null;

        // Mask 0x9 covers the typeProduct bit or full invalidation. For example, after
        // setTypeProduct the flags are 0x1, and 0x1 & 0x9 is nonzero, so all four values are read
        // again. A change to position alone gives 0x2 and skips them. A null product leaves all
        // four values null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (typeProduct != null) {
                // read TypeProduct.cover
                typeProductCover = typeProduct.getCover();
                // read TypeProduct.brand_name
                typeProductBrandName = typeProduct.getBrand_name();
                // read TypeProduct.name
                typeProductName = typeProduct.getName();
                // read TypeProduct.priceText
                typeProductPriceText = typeProduct.getPriceText();
            }
        }
        // Only a full invalidation attaches the click listener. Since the listener is a final
        // field, setting it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.loadImageOrPdf(this.coverImage, typeProductCover, null);
            TextViewBindingAdapter.setText(this.brandName, typeProductBrandName);
            TextViewBindingAdapter.setText(this.nameView, typeProductName);
            TextViewBindingAdapter.setText(this.priceView, typeProductPriceText);
        }
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.itemClickListener = OnItemClickListener;
        synchronized (this) {
            // No view depends on this bit, because onItemClick reads the current listener when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // position
        Integer position = this.position;
        // itemClickListener
        OnItemClickListener itemClickListener = this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;


        // Clicks that arrive before a listener is set are ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(position);
        }
    }
}
