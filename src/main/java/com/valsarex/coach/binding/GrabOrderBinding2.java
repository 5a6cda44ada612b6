/*
 * Binds the grab-order screen's views to a GrabViewModel: four chip lists with their titles, the
 * schedule list and its empty-state container, the area selector, the refresh spinner and two
 * header texts. The view model and eight of its LiveData sources each own a bit in dirtyFlags.
 * setViewModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and reads only the sources whose
 * bit, or the view-model or full-rebind bit, is set. It re-registers their observers under local
 * ids 0 to 7 and pushes the values into the matching views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.takeorder.GrabViewModel;
import com.valsarex.coach.uicomponent.widget.AreaSelectView;
import com.valsarex.coach.uicomponent.widget.AreaSelectViewKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GrabOrderBinding2 extends GrabOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots 13 to 26 in the bindings
     * array, so the constructor can cast them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are views with bound expressions that the base class does not expose. Each is taken
     * once from the bindings array in the constructor and never reassigned.
     */
    private final LinearLayout rootLayout;
    private final TextView shopAreaTitle;
    private final RecyclerView scheduleList;
    private final TextView sortTitle;
    private final RecyclerView sortList;
    private final AreaSelectView areaSelect;
    private final RecyclerView timeSlotList;
    private final TextView hourSlotTitle;
    private final RecyclerView shopAreaList;
    // One bit per observed LiveData (0x1-0x80), the view model (0x100) and a full rebind (0x200)
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.fl_sort_title, 14);
        sViewsWithIds.put(R.id.fl_time_slot_title, 15);
        sViewsWithIds.put(R.id.fl_shop_area_title, 16);
        sViewsWithIds.put(R.id.iv_cover, 17);
        sViewsWithIds.put(R.id.tv_cover, 18);
        sViewsWithIds.put(R.id.ll_sort, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.ll_time_slot, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.ll_shop_area, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.ll_hour_slot, 25);
        sViewsWithIds.put(R.id.view0, 26);
    }

    public GrabOrderBinding2(DataBindingComponent bindingComponent, View view) {
        // 27 is the size of the bindings array: slots 0 to 12 hold the views with expressions, and
        // 13 to 26 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private GrabOrderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 8 is the count of observed LiveData fields, matching local ids 0 to 7 in
        // onFieldChange. The remaining arguments hand the id-only and shared views to the base
        // class by slot.
        super(bindingComponent, view, 8, (FrameLayout) bindings[16],
                (FrameLayout) bindings[14],
                (FrameLayout) bindings[15],
                (ImageView) bindings[17],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (SwipeRefreshLayout) bindings[6],
                (Toolbar) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[18],
                (TextView) bindings[1],
                (View) bindings[26],
                (View) bindings[20],
                (View) bindings[22],
                (View) bindings[24]);
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        firstContainer.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        sortList = (RecyclerView) bindings[10];
        sortList.setTag(null);
        areaSelect = (AreaSelectView) bindings[11];
        areaSelect.setTag(null);
        timeSlotList = (RecyclerView) bindings[12];
        timeSlotList.setTag(null);
        shopAreaTitle = (TextView) bindings[3];
        shopAreaTitle.setTag(null);
        sortTitle = (TextView) bindings[4];
        sortTitle.setTag(null);
        scheduleList = (RecyclerView) bindings[7];
        scheduleList.setTag(null);
        shopAreaList = (RecyclerView) bindings[9];
        shopAreaList.setTag(null);
        refreshLayout.setTag(null);
        hourSlotTitle = (TextView) bindings[5];
        hourSlotTitle.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Sets only the full-rebind bit 0x200 and schedules the first executeBindings, which fills
        // every view.
        invalidateAll();
    }

    /**
     * Storing the model, setting bit 0x100 and requesting a rebind makes the next executeBindings
     * re-read every block, because each block's mask includes 0x100. That pass also re-registers
     * observers on the new model's LiveData, replacing those of the old one.
     */
    public void setViewModel(GrabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifies property listeners of variable id 31, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is handled. Any other id returns false and leaves the binding
        // untouched.
        if (31 == variableId) {
            setViewModel((GrabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR: pending bits are replaced by 0x200. Nothing is lost,
            // because every block's mask includes 0x200.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including between a change notification and the
            // next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // case routes it to the handler that sets that source's bit; for example, id 3 (schedules)
        // sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeSortTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeShopAreaTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeTimeSlotTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSchedules((androidx.lifecycle.MutableLiveData<List<ScheduleBean>>) object, fieldId);
            case 4:
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeAreaMap((androidx.lifecycle.MutableLiveData<List<Map<String, List<String>>>>) object, fieldId);
            case 6:
                return onChangeHourSlotTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSelectedOptions((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a new LiveData value. Only then is the bit set and true returned, so a
     * rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeSortTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopAreaTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourSlotTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedules(androidx.lifecycle.MutableLiveData<List<ScheduleBean>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedOptions(androidx.lifecycle.MutableLiveData<List<String>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaMap(androidx.lifecycle.MutableLiveData<List<Map<String, List<String>>>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GrabViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: null text and lists, layout 0 and false flags.
        String sortTitleGet = null;
        List<String> sortSourceGet = null;
        OnItemClickListener sortAction = null;
        int sortLayout = 0;
        String shopAreaTitleGet = null;
        List<String> shopAreaSourceGet = null;
        OnItemClickListener shopAreaAction = null;
        int shopAreaLayout = 0;
        String timeSlotTitleGet = null;
        List<String> timeSlotSourceGet = null;
        OnItemClickListener timeSlotAction = null;
        int timeSlotLayout = 0;
        List<ScheduleBean> schedulesGet = null;
        boolean schedulesEmpty = false;
        int scheduleLayout = 0;
        OnItemClickListener schedulesAction = null;
        Function1<List<String>, Unit> areaSelectAction = null;
        boolean refreshing = false;
        List<Map<String, List<String>>> areaMapGet = null;
        String hourSlotTitleGet = null;
        int hourSlotTitleColor = 0;

        // 0x3ff covers bits 0x1 through 0x200. All data reading is skipped when no bit is set.
        if ((dirtyFlags & 0x3ff) != 0) {

            // Each mask ORs one source bit with 0x100 and 0x200. For example, 0x301 runs when the
            // sort-title LiveData fires, the model changes or everything is invalidated, but a
            // change that sets only 0x2 skips this block.
            if ((dirtyFlags & 0x301) != 0) {
                LiveData<String> sortTitleData = null;
                if (viewModel != null) {
                    sortTitleData = viewModel.getTimeSlotLabelData();
                    sortSourceGet = viewModel.getDistanceOptions();
                    sortAction = viewModel.getDistanceClickListener();
                    sortLayout = viewModel.getDistanceLayoutResId();
                }
                // This is called even with null, so a new model, or none, replaces the observer
                // under id 0. That id routes back to onChangeSortTitle and bit 0x1.
                updateLiveDataRegistration(0, sortTitleData);
                if (sortTitleData != null) {
                    sortTitleGet = sortTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x302) != 0) {
                LiveData<String> shopAreaTitleData = null;
                if (viewModel != null) {
                    shopAreaTitleData = viewModel.getSelectedPriorityData();
                    shopAreaAction = viewModel.getPriorityClickListener();
                    shopAreaSourceGet = viewModel.getPriorityOptions();
                    shopAreaLayout = viewModel.getLayoutItemResId();
                }
                updateLiveDataRegistration(1, shopAreaTitleData);
                if (shopAreaTitleData != null) {
                    shopAreaTitleGet = shopAreaTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x304) != 0) {
                LiveData<String> timeSlotTitleData = null;
                if (viewModel != null) {
                    timeSlotLayout = viewModel.getTimeSlotLayoutResId();
                    timeSlotTitleData = viewModel.getTitleData();
                    timeSlotAction = viewModel.getDateClickListener();
                    timeSlotSourceGet = viewModel.getTimeSlots();
                }
                updateLiveDataRegistration(2, timeSlotTitleData);
                if (timeSlotTitleData != null) {
                    timeSlotTitleGet = timeSlotTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x308) != 0) {
                LiveData<List<ScheduleBean>> schedules = null;
                if (viewModel != null) {
                    scheduleLayout = viewModel.getScheduleLayoutResId();
                    schedules = viewModel.getScheduleListData();
                    schedulesAction = viewModel.getScheduleClickListener();
                }
                updateLiveDataRegistration(3, schedules);
                if (schedules != null) {
                    schedulesGet = schedules.getValue();
                }
                // schedulesEmpty stays false for a null list, so only a non-null empty list turns
                // it true.
                if (schedulesGet != null) {
                    schedulesEmpty = schedulesGet.isEmpty();
                }
            }
            // The area listener is not LiveData, so it is refreshed only on a model change or a
            // full rebind.
            if ((dirtyFlags & 0x300) != 0 && viewModel != null) {
                areaSelectAction = viewModel.getSelectedTagsListener();
            }
            if ((dirtyFlags & 0x310) != 0) {
                LiveData<Boolean> refreshStatus = null;
                if (viewModel != null) {
                    refreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(4, refreshStatus);
                // safeUnbox turns a null Boolean, or a missing source, into false.
                refreshing = ViewDataBinding.safeUnbox(refreshStatus != null ? refreshStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x320) != 0) {
                LiveData<List<Map<String, List<String>>>> areaMap = null;
                if (viewModel != null) {
                    areaMap = viewModel.getConfigData();
                }
                updateLiveDataRegistration(5, areaMap);
                if (areaMap != null) {
                    areaMapGet = areaMap.getValue();
                }
            }
            if ((dirtyFlags & 0x340) != 0) {
                LiveData<String> hourSlotTitleData = null;
                if (viewModel != null) {
                    hourSlotTitleData = viewModel.getCityData();
                }
                updateLiveDataRegistration(6, hourSlotTitleData);
                if (hourSlotTitleData != null) {
                    hourSlotTitleGet = hourSlotTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x380) != 0) {
                LiveData<List<String>> selectedOptions = null;
                if (viewModel != null) {
                    selectedOptions = viewModel.getSelectedTagsData();
                }
                updateLiveDataRegistration(7, selectedOptions);
                List<String> selectedOptionsGet = null;
                if (selectedOptions != null) {
                    selectedOptionsGet = selectedOptions.getValue();
                }

                boolean selectOptionsEmpty = false;
                if (selectedOptionsGet != null) {
                    selectOptionsEmpty = selectedOptionsGet.isEmpty();
                }
                if ((dirtyFlags & 0x380) != 0) {
                    dirtyFlags |= selectOptionsEmpty ? 0x800L : 0x400L;
                }
                // The color depends on the selected-options list. It is colorMainText when the
                // list is non-null and empty, and colorAccent otherwise, including when the list
                // or the model is null.
                hourSlotTitleColor = ViewDataBinding.getColorFromResource(hourSlotTitle, selectOptionsEmpty ? R.color.colorMainText : R.color.colorAccent);
            }

        }

        // The view updates use the same masks as the read blocks, so each view is written only
        // when the values it uses were recomputed in this pass.
        if ((dirtyFlags & 0x308) != 0) {
            BindingAdaptersKt.setVisible(firstContainer, schedulesEmpty);
            // Unlike the chip lists below, no title is passed as the fifth argument here.
            RecyclerViewBindingsKt.setChipAdapter(scheduleList, schedulesGet, scheduleLayout, schedulesAction, null, null);

        }
        if ((dirtyFlags & 0x301) != 0) {
            // The current title is passed along with the options, so this adapter is rebuilt when
            // the title LiveData changes as well as on a model change.
            RecyclerViewBindingsKt.setChipAdapter(sortList, sortSourceGet, sortLayout, sortAction, sortTitleGet, null);
            TextViewBindingAdapter.setText(sortTitle, sortTitleGet);

        }
        if ((dirtyFlags & 0x320) != 0) {
            // The area data and its listener have separate masks, so a new area map rebinds the
            // data without replacing the listener.
            AreaSelectViewKt.bindData(areaSelect, areaMapGet);
        }
        if ((dirtyFlags & 0x300) != 0) {
            AreaSelectViewKt.bindOnAreaSelectListener(areaSelect, areaSelectAction);

        }
        if ((dirtyFlags & 0x304) != 0) {
            RecyclerViewBindingsKt.setChipAdapter(timeSlotList, timeSlotSourceGet, timeSlotLayout, timeSlotAction, timeSlotTitleGet, null);
            // The same timeSlotTitleGet value feeds both the chip list and subtitleText.
            TextViewBindingAdapter.setText(subtitleText, timeSlotTitleGet);

        }
        if ((dirtyFlags & 0x302) != 0) {
            TextViewBindingAdapter.setText(shopAreaTitle, shopAreaTitleGet);
            RecyclerViewBindingsKt.setChipAdapter(shopAreaList, shopAreaSourceGet, shopAreaLayout, shopAreaAction, shopAreaTitleGet, null);

        }

        if ((dirtyFlags & 0x380) != 0) {
            // hourSlotTitle gets only its color here; its text is never bound.
            hourSlotTitle.setTextColor(hourSlotTitleColor);
        }
        if ((dirtyFlags & 0x310) != 0) {
            BindingAdaptersKt.setRefreshing(refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x340) != 0) {
            // The value read from source id 6 goes to titleText, not to hourSlotTitle.
            TextViewBindingAdapter.setText(titleText, hourSlotTitleGet);
        }
    }
}
