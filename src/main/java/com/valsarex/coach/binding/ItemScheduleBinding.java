/*
 * Binds one schedule row from a ScheduleBean: start and end times, name, shop name, two price-like
 * labels, and two views whose visibility follows the bean's action-button flag. The bean is the
 * only input that changes views; position and the GrabClickListener handler are read only when a
 * click arrives. Two listeners, created with indexes 2 and 1, feed onItemClick. It sends
 * action-button clicks to onActionClick and detail-text clicks to onDetailClick, each with the
 * current position. Setters mark dirty bits, and executeBindings clears them under the lock before
 * updating views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class ItemScheduleBinding extends TakeOrderItemBinding  implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids belong to views that carry no binding expressions. Listing them makes
        // mapBindings place them in slots 11 to 13, so the constructor can hand them to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line1, 13);
    }
    
    private final RelativeLayout rootLayout;
    private final android.widget.TextView startTimeText;
    private final android.widget.TextView actionButton;
    private final android.widget.TextView endTimeText;
    private final android.widget.TextView priceText2;
    private final android.widget.LinearLayout timeLayout;
    private final android.widget.TextView detailText;
    private final View.OnClickListener actionListener;
    private final View.OnClickListener detailListener;

    // dirty bits: 0x1 bean, 0x2 position, 0x4 handler, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public ItemScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 10 hold the bound views and 11 to 13 the id-only views; the private
        // constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sBindingComponent, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setBean((com.valsarex.coach.model.ScheduleBean) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((com.valsarex.coach.takeorder.GrabClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position only feeds the click handler; bit 0x2 is in neither update mask, so it triggers no
     * view update.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
            // 0x8 alone suffices, because both update masks, 0x9 and 0x8, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ItemScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are positional slot indexes; changing any index here would
        // silently attach the wrong view to the superclass field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.statusView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[1];
        this.startTimeText.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[10];
        this.actionButton.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[2];
        this.endTimeText.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[6];
        this.priceText2.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[8];
        this.timeLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[9];
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.actionListener = new ItemClickListener(this, 2);
        this.detailListener = new ItemClickListener(this, 1);
        // The first pass binds all bean fields and attaches both listeners.
        invalidateAll();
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
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.ScheduleBean bean = this.schedule;
        java.lang.String beanGetLastTime = null;
        java.lang.String beanGetEndTime = null;
        java.lang.String beanGetPrice = null;
        boolean beanGetActionBtnVisible = false;
        java.lang.String beanGetName = null;
        java.lang.String beanGetStartTime = null;
        com.valsarex.coach.model.Store beanGetStore = null;
        java.lang.String beanGetStoreCompanyShop = null;

        // With a null bean every local keeps its default, so all texts are set to null and false
        // is passed to setVisible for both views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (bean != null) {
                    // read bean.getEndTime()
                    beanGetEndTime = bean.getEndTime();
                    // read bean.getActionBtnVisible()
                    beanGetActionBtnVisible = bean.getActionBtnVisible();
                    // read bean.getStore()
                    beanGetStore = bean.getStore();
                    // read bean.getName()
                    beanGetName = bean.getName();
                    // read bean.getLastTime()
                    beanGetLastTime = bean.getLastTime();
                    // read bean.getStartTime()
                    beanGetStartTime = bean.getStartTime();
                    // read bean.getPrice()
                    beanGetPrice = bean.getPrice();
                }


                // The shop name is read only when the bean has a store; a missing store leaves
                // timeText set to null.
                if (beanGetStore != null) {
                    // read bean.store.companyShop
                    beanGetStoreCompanyShop = beanGetStore.getCompanyShop();
                }
        }
        // statusView and timeLayout receive the same action-button flag. The field names do not
        // follow the values: timeText shows the store's companyShop, priceText shows lastTime, and
        // priceText2 shows price.
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.statusView, beanGetActionBtnVisible);
            TextViewBindingAdapter.setText(this.startTimeText, beanGetStartTime);
            TextViewBindingAdapter.setText(this.endTimeText, beanGetEndTime);
            TextViewBindingAdapter.setText(this.priceText2, beanGetPrice);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.timeLayout, beanGetActionBtnVisible);
            TextViewBindingAdapter.setText(this.nameText, beanGetName);
            TextViewBindingAdapter.setText(this.timeText, beanGetStoreCompanyShop);
            TextViewBindingAdapter.setText(this.priceText, beanGetLastTime);
        }
        // Listeners are attached only on a full rebind, because both listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(this.actionListener);
            this.detailText.setOnClickListener(this.detailListener);
        }
    }

    public void setBean(com.valsarex.coach.model.ScheduleBean Bean) {
        this.schedule = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The handler is kept in the inherited field adapter, which onItemClick reads on every click.
     */
    public void setHandler(com.valsarex.coach.takeorder.GrabClickListener Handler) {
        this.adapter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Any index other than 1 or 2 matches no case and the click is ignored.
        switch(index) {
            case 2: {
                // position
                java.lang.Integer position = this.position;
                // handler
                com.valsarex.coach.takeorder.GrabClickListener handler = this.adapter;



                boolean handlerNonNull = (handler) != (null);
                // With no handler set, the action click is dropped; a null position is passed on
                // unchanged.
                if (handlerNonNull) {

                    handler.onActionClick(position);
                }
                break;
            }
            case 1: {
                // position
                java.lang.Integer position = this.position;
                // handler
                com.valsarex.coach.takeorder.GrabClickListener handler = this.adapter;



                boolean handlerNonNull = (handler) != (null);
                // The detail click follows the same rule: it is dropped without a handler, and
                // position is read at click time.
                if (handlerNonNull) {

                    handler.onDetailClick(position);
                }
                break;
            }
        }
    }

}
