/*
 * Binds an OrderViewModel to a payment-choice panel. The price-text LiveData fills payWayText, and
 * a count LiveData picks which of aliIcon and wechatIcon gets the ic_select background. The two
 * LiveData are observed as local fields 0 and 1, and their changes arrive through onFieldChange as
 * dirty bits 1 and 2. setViewModel sets bit 4 and invalidateAll sets bit 8. Clicks on frame and
 * wechatRow come back through onItemClick, which writes 1 or 2 into the view model's count.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.train.OrderViewModel;

public class OrderPayBinding extends OrderBinding2 implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are registered to land in slots 6
        // to 9 of the mapBindings array and are handed to the parent.
        sViewsWithIds.put(R.id.ll_pay, 6);
        sViewsWithIds.put(R.id.tv_pay_way, 7);
        sViewsWithIds.put(R.id.tv_ali_pay, 8);
        sViewsWithIds.put(R.id.tv_wechat_pay, 9);
    }

    private final RelativeLayout root;
    private final TextView payWayText;
    private final ImageView aliIcon;
    private final FrameLayout wechatRow;
    private final ImageView wechatIcon;
    /**
     * Starts at -1, with every bit set, until invalidateAll replaces it with 8. Bits 1, 2, 4 and 8
     * are the price text, the count, the view model and full invalidation. Bits 16 to 128 only
     * record icon branch choices.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are built once in the constructor and reused. Only a pass with bit 8 attaches
     * them to their views.
     */
    private final android.view.View.OnClickListener wechatClickListener;
    private final android.view.View.OnClickListener aliClickListener;

    public OrderPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 5 are views with expressions or listeners and 6 to 9 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observed LiveData (price text in slot 0,
        // count in slot 1).
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        this.frame.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.payWayText = (TextView) bindings[1];
        this.payWayText.setTag(null);
        this.aliIcon = (ImageView) bindings[3];
        this.aliIcon.setTag(null);
        this.wechatRow = (FrameLayout) bindings[4];
        this.wechatRow.setTag(null);
        this.wechatIcon = (ImageView) bindings[5];
        this.wechatIcon.setTag(null);
        setRootTag(root);
        // listeners
        wechatClickListener = new ItemClickListener(this, 2);
        aliClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id accepted. Other ids return false without storing anything.
        if (31 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both mask 0xd and mask 0xe, so a new view model refreshes the price text
            // and both icons.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps changes that arrive during this pass
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderViewModel viewModel = this.mViewModel;
        LiveData viewModelTitleData = null;
        String viewModelTitle = null;
        LiveData viewModelSelected = null;
        Integer value = null;
        Drawable aliIconAndroidDrawableIcSelectedViewModelSele = null;
        Drawable wechatIconAndroidDrawableIcSelectedViewModel = null;

        // Mask 0xf is any of the four meaningful bits. When none is set, the pass skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 1, 4 and 8: the price LiveData changed value, the view model
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleData = viewModel.getPriceText();
                    }
                    // Slot 0 is pointed at the LiveData just read. With a null view model it is
                    // pointed at null, so the binding stops observing the previous model's
                    // LiveData and later value changes reach onTitleChanged only for the current
                    // one.
                    this.updateLiveDataRegistration(0, viewModelTitleData);


                    // A null view model or LiveData leaves the title null, which clears
                    // payWayText.
                    if (viewModelTitleData != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = (String) viewModelTitleData.getValue();
                    }
            }
            // Mask 0xe is bits 2, 4 and 8: the count changed, the view model changed, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getCount();
                    }
                    // Slot 1 follows the count LiveData the same way slot 0 follows the price
                    // text.
                    this.updateLiveDataRegistration(1, viewModelSelected);


                    // value stays null when there is no view model or the LiveData holds nothing
                    // yet.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.getValue()
                        value = (Integer) viewModelSelected.getValue();
                    }


                // read (viewModel.selected.getValue()) == (1)
                boolean viewModelSelectedGetInt1 = false;
                // read viewModel.selected.getValue() == 1
                viewModelSelectedGetInt1 = (ViewDataBinding.safeUnbox(value)) == (1);
                // read (viewModel.selected.getValue()) == (2)
                boolean viewModelSelectedGetInt2 = false;
                // read viewModel.selected.getValue() == 2
                viewModelSelectedGetInt2 = (ViewDataBinding.safeUnbox(value)) == (2);
            // Bits 32 and 16 record whether count equalled 1, and 128 and 64 record whether it
            // equalled 2. These bits exist only in the local mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelSelectedGetInt1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelSelectedGetInt2) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }


            // safeUnbox turns a null count into 0. Examples: count 1 gives aliIcon ic_select and
            // wechatIcon ic_unselect. Count 2 is the reverse. Null or any other number leaves both
            // icons on ic_unselect.
            aliIconAndroidDrawableIcSelectedViewModelSele = viewModelSelectedGetInt1
                    ? ViewDataBinding.getDrawableFromResource(aliIcon, R.drawable.ic_select)
                    : ViewDataBinding.getDrawableFromResource(aliIcon, R.drawable.ic_unselect);
            wechatIconAndroidDrawableIcSelectedViewModel = viewModelSelectedGetInt2
                    ? ViewDataBinding.getDrawableFromResource(wechatIcon, R.drawable.ic_select)
                    : ViewDataBinding.getDrawableFromResource(wechatIcon, R.drawable.ic_unselect);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 8 is set only by invalidateAll or the initial -1. The listeners never change, so
            // attaching them on full passes is enough.
            this.frame.setOnClickListener(aliClickListener);
            this.wechatRow.setOnClickListener(wechatClickListener);
        }
        // The price text is written only when its mask fired, so a count change alone leaves
        // payWayText untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payWayText, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selection state is shown as the icon background, not the image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.aliIcon, aliIconAndroidDrawableIcSelectedViewModelSele);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wechatIcon, wechatIconAndroidDrawableIcSelectedViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. Because both 0xd and 0xe include 8, the next pass still
            // recomputes the text, both icons and the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the price-text LiveData and 1 is the count
        // LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData observer reports when its value is
        // updated. Returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 makes the next pass re-read only the price-text path, mask 0xd.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 2 makes the next pass re-read only the count path, mask 0xe, leaving
                    // payWayText untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read once into a local, so the null check and the call use the same object
     * even if setViewModel runs meanwhile. Id 1 sets count 1 and id 2 sets count 2. A null view
     * model, or any other id, makes the click do nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    OrderViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    switch(position) {
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.switchSelected(1)
                viewModel.setCount(1);
            }
            break;
        }
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.switchSelected(2)
                viewModel.setCount(2);
            }
            break;
        }
    }
    }
}
