/*
 * Keeps a goods detail screen in step with a GoodsDetailViewModel through Android data binding.
 * The constructor finds 29 views with mapBindings, creates five click listeners that route back
 * through onItemClick to view-model actions, and calls invalidateAll. Ten LiveData values of the
 * view model are observed in local slots 0 to 9. A change in slot n sets bit 1 << n in dirtyFlags
 * through onFieldChange; setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings
 * takes and clears those bits under the object's lock, re-reads only the sources whose masks
 * match, and pushes the results into the views.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.GoodsDetail;
import com.valsarex.coach.model.MineBean;
import com.valsarex.coach.shop.GoodsDetailViewModel;

import java.util.List;

public class GoodsDetailBinding extends ActivityGoodsDetailBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that are located by id rather than by binding tag go to slots 22 to 28 of the
        // 29-entry bindings array.
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.btn_recommend, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.rv_spec, 26);
        sViewsWithIds.put(R.id.tv_count, 27);
        sViewsWithIds.put(R.id.btn_confirm, 28);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final TextView specTitle;
    @NonNull
    private final RecyclerView specList;
    @NonNull
    private final View specDivider;
    @NonNull
    private final TextView stockText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView originalPrice;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final View favoriteLine;

    private final android.view.View.OnClickListener buyClickListener;
    private final android.view.View.OnClickListener cartClickListener;
    private final android.view.View.OnClickListener collectClickListener;

    public GoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array with one entry per slot
        // 0 to 28. The private constructor casts those entries by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the count of observable local fields, matching registration slots 0
        // to 9 in executeBindings. Each bindings index must hold a view of the cast type, or the
        // cast throws.
        super(bindingComponent, root, 10, (Button) bindings[28], (Button) bindings[24], (LinearLayout) bindings[6], (ImageView) bindings[21],
                (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[20], (View) bindings[25], (LinearLayout) bindings[13],
                (RecyclerView) bindings[26], (TabLayout) bindings[22], (Toolbar) bindings[1], (TextView) bindings[27], (TextView) bindings[15],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[14], (ViewPager) bindings[23]);
        // Clearing tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free afterwards.
        this.specsLayout.setTag(null);
        this.coverThumb.setTag(null);
        this.cartIcon.setTag(null);
        this.minusIcon.setTag(null);
        this.addIcon.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specTitle = (TextView) bindings[10];
        this.specTitle.setTag(null);
        this.specList = (RecyclerView) bindings[11];
        this.specList.setTag(null);
        this.specDivider = (View) bindings[12];
        this.specDivider.setTag(null);
        this.stockText = (TextView) bindings[17];
        this.stockText.setTag(null);
        this.tagText = (TextView) bindings[19];
        this.tagText.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.originalPrice = (TextView) bindings[7];
        this.originalPrice.setTag(null);
        this.discountText = (TextView) bindings[8];
        this.discountText.setTag(null);
        this.favoriteLine = (View) bindings[9];
        this.favoriteLine.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.marketPriceView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.buyView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        addClickListener = new ItemClickListener(this, 5);
        // Source ids 1 to 5 must match the cases in onItemClick. Changing an id here without
        // changing it there reroutes or drops that click.
        backClickListener = new ItemClickListener(this, 1);
        buyClickListener = new ItemClickListener(this, 2);
        cartClickListener = new ItemClickListener(this, 3);
        collectClickListener = new ItemClickListener(this, 4);
        // Must run last. It sets bit 0x800, which every per-source mask in executeBindings
        // contains, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    // dirty flag
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted, cast to GoodsDetailViewModel, so a value of another
        // type throws. Any other id returns false, which tells the caller the value was not
        // applied.
        if (31 == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True while any bit is set, including right after construction, because invalidateAll leaves
     * 0x800 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 alone forces every source to be re-read, so any finer
            // bits still pending can be overwritten.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a LiveData change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost. Everything below works on the local
        // copy only.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoodsDetailViewModel viewModel = this.viewModel;
        boolean viewModelShowPlusValue = false;
        boolean viewModelShowMinusValue = false;
        boolean viewModelFavoriteValue = false;
        Drawable viewModelFavoriteAddIcon = null;
        Drawable viewModelCountMinusIcon = null;
        boolean viewModelDetailImageIsEmpty = false;
        String viewModelDiscountValue = null;
        String viewModelDescValue = null;
        String viewModelSubtitleValue = null;
        int viewModelWelfareLayoutValue = 0;
        List<MineBean> viewModelWelfareListValue = null;
        String viewModelCountValue = null;
        String viewModelDetailName = null;
        boolean viewModelDetailNotVirtual = false;
        String viewModelSaleValue = null;
        List<String> viewModelDetailImage = null;
        String viewModelPriceValue = null;
        String viewModelDetailPriceText = null;
        String viewModelDetailMarketPrice = null;
        String viewModelDetailImage0 = null;

        // 0xfff covers bits 0 to 11. The derived bits 12 to 17 are OR-ed only into this local copy
        // further down.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask pairs one source bit with 0x400 and 0x800; for example, 0xc01 is 0x800 |
            // 0x400 | 0x1. The source is therefore re-read when its own LiveData changes, when the
            // view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelShowPlus = null;
                if (viewModel != null) {
                    // read viewModel.showPlus
                    viewModelShowPlus = viewModel.getLoadingLive();
                }
                // Registering slot 0 observes this LiveData, which here comes from getLoadingLive,
                // and replaces any earlier registration in that slot. Its later changes then reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowPlus);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData and an unset value all read as false.
                viewModelShowPlusValue = safeUnbox(viewModelShowPlus != null ? viewModelShowPlus.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelShowMinus = null;
                if (viewModel != null) {
                    // read viewModel.showMinus
                    viewModelShowMinus = viewModel.getMultiSpecLive();
                }
                // Slot 1 comes from getMultiSpecLive, and its value later drives only the
                // loadingView visibility.
                updateLiveDataRegistration(1, viewModelShowMinus);
                viewModelShowMinusValue = safeUnbox(viewModelShowMinus != null ? viewModelShowMinus.getValue() : null);
            }
            // Slots 2 to 9 follow the same pattern. With no view model or no LiveData, the String
            // stays null and is passed to the view as null.
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> viewModelDiscount = null;
                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getCountTextLive();
                }
                updateLiveDataRegistration(2, viewModelDiscount);
                if (viewModelDiscount != null) {
                    viewModelDiscountValue = viewModelDiscount.getValue();
                }
            }
            // The welfare items and layout id are plain getter reads with no LiveData
            // registration. They refresh only when bit 0x400 or 0x800 is set, that is, on a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.welfareList
                    viewModelWelfareListValue = viewModel.getWelfareItems();
                    // read viewModel.welfareLayout
                    viewModelWelfareLayoutValue = viewModel.getWelfareLayout();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.getCanAddLive();
                }
                updateLiveDataRegistration(3, viewModelFavorite);
                viewModelFavoriteValue = safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
                // Records the outcome only in the local copy: bit 13 (0x2000) when the value is
                // true, bit 12 (0x1000) when it is false. True then picks ic_add_light; false,
                // including a null value, picks ic_add_dark.
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelFavoriteValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.favorite.getValue() ? @drawable/ic_add_light : @drawable/ic_add_dark
                viewModelFavoriteAddIcon = viewModelFavoriteValue ? getDrawableFromResource(addIcon, R.drawable.ic_add_light) : getDrawableFromResource(addIcon, R.drawable.ic_add_dark);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPriceLive();
                }
                updateLiveDataRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelDesc = null;
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getNameLive();
                }
                updateLiveDataRegistration(5, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescValue = viewModelDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSpecHintLive();
                }
                updateLiveDataRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> viewModelSale = null;
                if (viewModel != null) {
                    // read viewModel.sale
                    viewModelSale = viewModel.getCoverLive();
                }
                updateLiveDataRegistration(7, viewModelSale);
                if (viewModelSale != null) {
                    viewModelSaleValue = viewModelSale.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getQuantityTextLive();
                }
                updateLiveDataRegistration(8, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountValue = viewModelCount.getValue();
                }

                // Compares the quantity text with the literal "1". "1" sets bit 17 and selects
                // ic_minus_dark. Anything else, including null or "01", sets bit 16 and selects
                // ic_minus_light.
                boolean viewModelCountIsOne = "1".equals(viewModelCountValue);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelCountIsOne) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read "1".equals(viewModel.count.getValue()) ? @drawable/ic_minus_dark : @drawable/ic_minus_light
                viewModelCountMinusIcon = getDrawableFromResource(minusIcon, viewModelCountIsOne ? R.drawable.ic_minus_dark : R.drawable.ic_minus_light);
            }
            // When the detail value is null, the name, prices and image list stay null and the
            // virtual flag stays false.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<GoodsDetail> viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetailLive();
                }
                updateLiveDataRegistration(9, viewModelDetail);

                GoodsDetail viewModelDetailValue = null;
                if (viewModelDetail != null) {
                    viewModelDetailValue = viewModelDetail.getValue();
                }
                boolean viewModelDetailIsVirtual = false;
                if (viewModelDetailValue != null) {
                    viewModelDetailPriceText = viewModelDetailValue.getPriceText();
                    viewModelDetailName = viewModelDetailValue.getName();
                    viewModelDetailMarketPrice = viewModelDetailValue.getMarketPrice();
                    viewModelDetailImage = viewModelDetailValue.getImage();
                    viewModelDetailIsVirtual = viewModelDetailValue.is_virtual();
                }
                // A null image list counts as not empty here, so bit 14 is set. The null check at
                // the get(0) step keeps that case from reading the list.
                if (viewModelDetailImage != null) {
                    viewModelDetailImageIsEmpty = viewModelDetailImage.isEmpty();
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelDetailImageIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // With no detail value, the virtual flag stays false, so this is true and the spec
                // title, list and divider are shown.
                viewModelDetailNotVirtual = !viewModelDetailIsVirtual;
            }
        }
        // first image only when the image list is not empty
        if ((dirtyFlags & 0x4000L) != 0 && viewModelDetailImage != null) {
            // Example: images ["a.jpg", "b.jpg"] set bit 14 and the cover gets "a.jpg". An empty
            // list never reaches get(0) because it sets bit 15 instead.
            viewModelDetailImage0 = viewModelDetailImage.get(0);
        }
        // Clears the first image when the detail block did not run or the list is empty, so the
        // cover load in the 0xe00 step receives null.
        if ((dirtyFlags & 0xe00L) == 0 || viewModelDetailImageIsEmpty) {
            viewModelDetailImage0 = null;
        }
        // These four listeners are attached only when bit 0x800 is set, which the constructor
        // triggers. The add icon's listener is set in the slot-3 step instead, because whether it
        // is clickable depends on a value.
        if ((dirtyFlags & 0x800L) != 0) {
            this.specsLayout.setOnClickListener(backClickListener);
            this.cartIcon.setOnClickListener(cartClickListener);
            this.minusIcon.setOnClickListener(collectClickListener);
            this.buyView.setOnClickListener(buyClickListener);
        }
        // The slot-0 Boolean (from getLoadingLive) shows or hides the specs layout and the
        // favorite line together.
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdaptersKt.setVisible(this.specsLayout, viewModelShowPlusValue);
            BindingAdaptersKt.setVisible(this.favoriteLine, viewModelShowPlusValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingAdaptersKt.loadImageWithPlaceholder(this.coverThumb, viewModelSaleValue, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The minus background and the tag text both come from slot 8, so they always change
            // in the same pass.
            ViewBindingAdapter.setBackground(this.minusIcon, viewModelCountMinusIcon);
            TextViewBindingAdapter.setText(this.tagText, viewModelCountValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The background follows the slot-3 value (from getCanAddLive). setOnClick attaches
            // addClickListener and leaves the add icon clickable only while that value is true.
            ViewBindingAdapter.setBackground(this.addIcon, viewModelFavoriteAddIcon);
            ViewBindingAdapter.setOnClick(this.addIcon, this.addClickListener, viewModelFavoriteValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdaptersKt.setVisible(this.loadingView, viewModelShowMinusValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The spec title, list and divider are hidden together for virtual goods and shown
            // otherwise. The detail name fills both the toolbar title and nameView.
            BindingAdaptersKt.setVisible((View) this.specTitle, viewModelDetailNotVirtual);
            BindingAdaptersKt.setVisible(this.specList, viewModelDetailNotVirtual);
            BindingAdaptersKt.setVisible(this.specDivider, viewModelDetailNotVirtual);
            BindingAdaptersKt.loadImageWithPlaceholder(this.coverImage, viewModelDetailImage0, null);
            this.toolbar.setTitle(viewModelDetailName);
            TextViewBindingAdapter.setText(this.marketPriceView, viewModelDetailMarketPrice);
            TextViewBindingAdapter.setText(this.nameView, viewModelDetailName);
            TextViewBindingAdapter.setText(this.priceView, viewModelDetailPriceText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The spec list gets a chip adapter built from the welfare items and layout id read in
            // the 0xc00 step.
            RecyclerViewBindingsKt.setChipAdapter(this.specList, viewModelWelfareListValue, viewModelWelfareLayoutValue, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, viewModelPriceValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.originalPrice, viewModelDescValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleValue);
        }
    }


    /**
     * Dispatches a LiveData change from registration slots 0 to 9 to the handler that marks the
     * matching dirty bit. An unknown slot changes nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMinus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFavorite((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSale((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.GoodsDetail>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets bit 1 << slot under the lock (slot 0 gives 0x1, slot 9 gives 0x200) and
     * returns true only for fieldId 0, the id a whole-value LiveData change reports. Returning
     * true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelShowPlus(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowPlus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMinus(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowMinus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSale(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.GoodsDetail> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Setters
    public void setViewModel(@Nullable GoodsDetailViewModel viewModel) {
        // Sets bit 0x400, which every per-source mask includes. The next pass therefore re-reads
        // and re-registers all ten LiveData slots and the welfare getters against the new model. A
        // null model unregisters them and feeds null, false or 0 into the views.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Notifies observers of variable 31, the same id setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    // click callbacks, dispatched by source id
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Each case reads the viewModel field at click time and does nothing while it is null. Id
        // 1, on specsLayout, hides the spec panel; 2 on buyView and 3 on cartIcon show it; 4 on
        // minusIcon decreases the quantity; 5 on addIcon increases it.
        switch (sourceId) {
            case 1: {
                GoodsDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.hideSpecPanel();
                }
                break;
            }
            case 2:
            case 3: {
                GoodsDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showSpecPanel();
                }
                break;
            }
            case 4: {
                GoodsDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 5: {
                GoodsDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.increaseQuantity();
                }
                break;
            }
        }
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.showPlus
        flag 1 (0x2L): viewModel.showMinus
        flag 2 (0x4L): viewModel.discount
        flag 3 (0x8L): viewModel.favorite
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.sale
        flag 8 (0x100L): viewModel.count
        flag 9 (0x200L): viewModel.detail
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): click listeners
        flag 12 (0x1000L): viewModel.favorite.getValue() is false
        flag 13 (0x2000L): viewModel.favorite.getValue() is true
        flag 14 (0x4000L): viewModel.detail.getValue().getImage() is not empty
        flag 15 (0x8000L): viewModel.detail.getValue().getImage() is empty
        flag 16 (0x10000L): "1".equals(viewModel.count.getValue()) is false
        flag 17 (0x20000L): "1".equals(viewModel.count.getValue()) is true
    flag mapping end*/
}
