/*
 * Binds a Product to a list row: the cover goes to an image through the image loader, name and
 * price text go into two text views, and a tap on the row delivers the row's position to an item
 * click listener. Each setter stores its value in an inherited field, sets a dirty bit and
 * schedules a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * only what those bits cover. Position and listener feed no view; onItemClick reads them when the
 * row is tapped, so changing them needs no view refresh.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Product;

public class ProductItemBinding3 extends ProductItemBinding2 implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;

    /**
     * The bits are 0x1 product, 0x2 position, 0x4 listener and 0x8 full bind; invalidateAll in the
     * constructor overwrites the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener mCallback;

    public ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the name and 3 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // Created once here and attached to the root layout only on the full-bind pass.
        mCallback = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // executeBindings never tests 0x2, so a position change alone redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setProduct(Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; an id not handled here returns false so the caller can try
        // elsewhere.
        if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setProduct((com.valsarex.coach.model.Product) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock the setters use keeps a bit set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.Product product = this.product;
        java.lang.String ProductCover = null;
        java.lang.String ProductName = null;
        java.lang.String ProductPriceText = null;

        // For example, setProduct alone leaves the flags at 0x1, and 0x1 & 0x9 is nonzero, so
        // cover, name and price are re-read. Because 0x1 & 0x8 is zero, the click listener is not
        // reattached. A null product pushes nulls to all three views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (product != null) {
                    // read product.cover
                    ProductCover = product.getCover();
                    // read product.name
                    ProductName = product.getName();
                    // read product.priceText
                    ProductPriceText = product.getPriceText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback never changes, so attaching it once on the full bind is enough.
            this.layout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImage(this.imageView, ProductCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ProductPriceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
            // The position read at tap time is the latest one set, even if no rebind has run
            // since.
            java.lang.Integer position = this.position;
            com.valsarex.coach.base.OnItemClickListener itemClickListener = this.clickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // Without a listener, the tap is dropped.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(position);
        }
    }
}
