/*
 * Binds a product row: a cover image, a name and a price text inside a clickable LinearLayout.
 * setProduct, setPosition and setListener each store a value, set their own dirty bit and request
 * a rebind. executeBindings reads cover, priceText and name from the product when the product bit
 * or the invalidate bit is set, and attaches the single click callback only on the invalidate
 * pass. Clicks go through onItemClick, which hands the current position to the current listener.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class ProductItemBinding extends ProductItemBindingBase implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView coverImage;
    private final android.widget.TextView nameView;
    private final android.widget.TextView priceView;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, then the cover ImageView, name TextView and
        // price TextView at 1 to 3, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 26 selects the product, 33 the position and 8 the listener; other ids return
            // false.
            if (26 == variableId) {
                setProduct((com.valsarex.coach.model.Product) variable);
            }
            else if (33 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (8 == variableId) {
                setListener((com.valsarex.coach.base.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        // Position only affects what a click reports, so its bit 0x2 is outside every mask in
        // executeBindings and a change re-renders nothing.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.Product product = mProduct;
        java.lang.String productCover = null;
        java.lang.String productPriceText = null;
        java.lang.String productName = null;

        // Mask 0x9 is the product bit plus the invalidate bit. With a null product all three
        // strings stay null, so the texts are blanked and loadImage gets a null cover along with
        // the placeholder drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (product != null) {
                    // read product.cover
                    productCover = product.getCover();
                    // read product.priceText
                    productPriceText = product.getPriceText();
                    // read product.name
                    productName = product.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 is fixed for the binding's life, so attaching it once on the invalidate
            // pass is enough.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImage(this.coverImage, productCover, R.drawable.ic_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPriceText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View v) {
        // position
        java.lang.Integer position = this.position;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;


        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            // Reads position and listener when the click happens, not when the row is bound, so a
            // reused row reports whatever was set last; a null listener drops the click.
            listener.onItemClick((position));
        }
    }
    @Override
    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        // Bit 0x4, like position's bit, is checked by no mask; the listener is used only inside
        // onItemClick.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/


    @Override
    public void setProduct(com.valsarex.coach.model.Product Product) {
        // Stored into mProduct, the field executeBindings reads, before bit 0x1 is set, so the
        // pass that sees the bit also sees the new product. Changes inside the product object are
        // not observed here because onFieldChange returns false, so a new setProduct call is
        // needed to refresh the views.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
