/*
 * Binding for a dialog with three RecyclerViews, where each recycler gets a chip adapter built
 * from a list, a selected index, a click listener and one extra value, plus a label that counts
 * the entries of the third list. Each setter stores its value in an inherited field, sets one
 * dirty bit and requests a rebind. The title and the three lists are also registered in local
 * slots 0 to 3, so changes to their contents set the same bits. executeBindings takes a snapshot
 * of the bits, clears them, and rebuilds only the recyclers and the label whose masks overlap the
 * snapshot.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.BR;
import com.valsarex.coach.base.OnItemClickListener;

public class FilterDialogBinding extends LayoutSelectAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        includedLayouts = null;
        // Only the two buttons are found by id, at slots 5 and 6; slots 0 to 4 are the tagged
        // root, label and three recyclers.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.valsarex.coach.R.id.btn_reset, 5);
        sViewIds.put(com.valsarex.coach.R.id.btn_confirm, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView selectedText;
    @NonNull
    private final RecyclerView firstRecycler;
    @NonNull
    private final RecyclerView secondRecycler;
    @NonNull
    private final RecyclerView thirdRecycler;

    // bits 0x1-0x8: observed lists and title, 0x10-0x200: plain variables, 0x400: invalidate all
    private long dirtyFlags = -1L;

    public FilterDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, must cover every index read in the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewIds));
    }

    private FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the registration slots 0 to 3 used by the title setter and the
        // three list setters.
        super(bindingComponent, root, 4
                , (Button) bindings[6]
                , (Button) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedText = (TextView) bindings[1];
        this.selectedText.setTag(null);
        this.firstRecycler = (RecyclerView) bindings[2];
        this.firstRecycler.setTag(null);
        this.secondRecycler = (RecyclerView) bindings[3];
        this.secondRecycler.setTag(null);
        this.thirdRecycler = (RecyclerView) bindings[4];
        this.thirdRecycler.setTag(null);
        setRootTag(root);
        // Sets only 0x400, which every mask in executeBindings includes, so the first pass fills
        // all three recyclers and the label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter through a cast; a value of the wrong class throws
        // ClassCastException, and an unknown id returns false.
        if (18 == variableId) {
            setSelectedName((androidx.databinding.ObservableField) variable);
        }
        else if (25 == variableId) {
            setProvinceIndex((Integer) variable);
        }
        else if (12 == variableId) {
            setCityList((androidx.databinding.ObservableArrayList<String>) variable);
        }
        else if (34 == variableId) {
            setDistrictIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setOnDistrictClick((OnItemClickListener) variable);
        }
        else if (13 == variableId) {
            setCityIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setOnCityClick((OnItemClickListener) variable);
        }
        else if (20 == variableId) {
            setOnProvinceClick((OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setDistrictList((androidx.databinding.ObservableArrayList<String>) variable);
        }
        else if (10 == variableId) {
            setProvinceList((androidx.databinding.ObservableArrayList<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedName(@Nullable androidx.databinding.ObservableField<String> Title) {
        // Registering in slot 0 makes later changes to the field's content arrive through
        // onFieldChange, not only through this setter.
        updateRegistration(0, Title);
        this.selectedName = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCityList(@Nullable androidx.databinding.ObservableArrayList<String> cityList) {
        // Same pattern as the title: slot 1 and bit 0x2 here, slot 2 and 0x4 for the next setter,
        // slot 3 and 0x8 for the one after.
        updateRegistration(1, cityList);
        this.cityList = cityList;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDistrictList(@Nullable androidx.databinding.ObservableArrayList<String> districtList) {
        updateRegistration(2, districtList);
        this.districtList = districtList;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setProvinceList(@Nullable androidx.databinding.ObservableArrayList<String> provinceList) {
        updateRegistration(3, provinceList);
        this.provinceList = provinceList;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Listener setters have no observer slot, so only another setter call marks their bit (0x100,
     * 0x200 or 0x40) and rebinds.
     */
    @Override
    public void setOnCityClick(@Nullable OnItemClickListener onDistrictClick) {
        this.onDistrictClick = onDistrictClick;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnProvinceClick(@Nullable OnItemClickListener onProvinceClick) {
        this.onProvinceClick = onProvinceClick;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnDistrictClick(@Nullable OnItemClickListener onCityClick) {
        this.onCityClick = onCityClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Index setters likewise have no observer slot; null is accepted and later becomes 0 in
     * executeBindings.
     */
    @Override
    public void setProvinceIndex(@Nullable Integer provinceIndex) {
        this.cityIndex = provinceIndex;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDistrictIndex(@Nullable Integer districtIndex) {
        this.provinceIndex = districtIndex;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCityIndex(@Nullable Integer cityIndex) {
        this.districtIndex = cityIndex;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeThirdList((androidx.databinding.ObservableArrayList<String>) object, fieldId);
        case 2 :
            return onChangeSecondList((androidx.databinding.ObservableArrayList<String>) object, fieldId);
        case 3 :
            return onChangeFirstList((androidx.databinding.ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all, which is what makes the base class schedule a rebind; any
     * other field id leaves the flags unchanged.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdList(androidx.databinding.ObservableArrayList<String> cityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondList(androidx.databinding.ObservableArrayList<String> districtList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstList(androidx.databinding.ObservableArrayList<String> provinceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        androidx.databinding.ObservableField<String> title = this.selectedName;
        Integer provinceIndex = this.cityIndex;
        androidx.databinding.ObservableArrayList<String> cityList = this.cityList;
        Integer districtIndex = this.provinceIndex;
        OnItemClickListener onCityClick = this.onCityClick;
        Integer cityIndex = this.districtIndex;
        OnItemClickListener onDistrictClick = this.onDistrictClick;
        OnItemClickListener onProvinceClick = this.onProvinceClick;
        java.util.ArrayList<String> districtList = this.districtList;
        androidx.databinding.ObservableArrayList<String> provinceList = this.provinceList;

        java.lang.String titleGet = null;
        int cityIndexBoxed1 = 0;
        int districtIndexBoxed2 = 0;
        int newValue1 = 0;
        java.lang.String stringValueOfDistrictListSize = null;

        // 0x629 covers the title, provinceList, bits 0x20 and 0x200 and invalidate-all, which are
        // the inputs of the first recycler. Example: after a provinceList change only 0x8 is set,
        // and 0x8 overlaps none of the other masks, so only the first recycler is rebuilt.
        if ((dirtyFlags & 0x629L) != 0) {

                    if (title != null) {
                        titleGet = title.get();
                    }

                    // safeUnbox yields 0 for null, so an unset index reaches the adapter as 0
                    // instead of throwing.
                    cityIndexBoxed1 = ViewDataBinding.safeUnbox(districtIndex);
        }
        // 0x456 covers cityList, districtList, bits 0x10 and 0x40 and invalidate-all, matching the
        // second recycler's inputs.
        if ((dirtyFlags & 0x456L) != 0) {

                districtIndexBoxed2 = ViewDataBinding.safeUnbox(provinceIndex);
        }
        // 0x584 covers districtList, bits 0x80 and 0x100 and invalidate-all, matching the third
        // recycler.
        if ((dirtyFlags & 0x584L) != 0) {

                newValue1 = ViewDataBinding.safeUnbox(cityIndex);
        }
        // 0x404 lies inside 0x5d6, so the label is rebuilt exactly when districtList or
        // invalidate-all is dirty.
        if (((dirtyFlags & 0x5d6L) != 0) && ((dirtyFlags & 0x404L) != 0)) {

                // read districtList.size()
                stringValueOfDistrictListSize = java.lang.String.valueOf(districtList != null ? districtList.size() : 0);
                // label reads: selected + count + item
                stringValueOfDistrictListSize = stringValueOfDistrictListSize + selectedText.getResources().getString(com.valsarex.coach.R.string.item);
            // Example: three entries give "3" plus the item string, and the selected string is
            // then put in front; a null list gives "0".
            stringValueOfDistrictListSize = selectedText.getResources().getString(com.valsarex.coach.R.string.selected) + stringValueOfDistrictListSize;
        }
        // Uses the same bits as the label computation above, so setText always receives the
        // freshly built label.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedText, stringValueOfDistrictListSize);
        }
        if ((dirtyFlags & 0x629L) != 0) {

            // The title text is passed as the fifth argument only here; the second recycler passes
            // districtList in that position and the third passes null.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.firstRecycler, provinceList, cityIndexBoxed1, onProvinceClick, titleGet, null);
        }
        if ((dirtyFlags & 0x456L) != 0) {

            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.secondRecycler, cityList, districtIndexBoxed2, onCityClick, districtList, null);
        }
        if ((dirtyFlags & 0x584L) != 0) {

            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.thirdRecycler, districtList, newValue1, onDistrictClick, null, null);
        }
    }
}
