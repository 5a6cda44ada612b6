/*
 * Binds one schedule row. Text views show ScheduleBean fields such as store location, count, name,
 * status, tag and time slot; a price view is shown or masked by an eye-open flag; and seven click
 * targets report to a ScheduleActionCallback. Setters store schedule, presenter, position and eye
 * flag in inherited fields and set bits 0x1, 0x2, 0x4 and 0x8, while invalidateAll sets 0x10 for a
 * full refresh. executeBindings reads the schedule under mask 0x11 and the flag under 0x19, and
 * attaches most listeners only under 0x10. onItemClick picks the callback by listener id.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class ScheduleItemBinding6 extends ScheduleItemBinding5 implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view is found through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback11;

    public ScheduleItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots (0 to 18). Slots 1 to 9 go to the superclass in its parameter order, not numeric
        // order, so reordering the casts would swap views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slots 7, 8 and 9 also went to the superclass above; these fields keep their own
        // references for the writes below.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ItemClickListener(this, 3);
        mCallback15 = new ItemClickListener(this, 6);
        mCallback17 = new ItemClickListener(this, 4);
        mCallback14 = new ItemClickListener(this, 7);
        mCallback12 = new ItemClickListener(this, 1);
        mCallback16 = new ItemClickListener(this, 5);
        mCallback11 = new ItemClickListener(this, 2);
        // Runs after the listeners exist, since the 0x10 pass attaches them. Each listener's id
        // picks the case in onItemClick: 1 location on mboundView7, 2 navigation on mboundView13,
        // 3 eye on mboundView8, 4 detail on mboundView9, 5 photo on mboundView17, 6 status on
        // mboundView14, 7 count on mboundView10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested on entry to executeBindings (0x11, 0x19,
                // 0x18 and 0x10), so a full refresh rewrites every view and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, including the click-only bits 0x2 and 0x4.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 8, 33 and 3 select schedule, presenter, position and eye flag; any other id
        // returns false.
        if (26 == variableId) {
            setSchedule((com.valsarex.coach.model.ScheduleBean) variable);
        }
        else if (8 == variableId) {
            setPresenter((com.valsarex.coach.schedule.ScheduleActionCallback) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setEyeOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
        // Position is read only when a row is clicked, so bit 0x4 is in no mask executeBindings
        // tests and the rebind writes no view.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setEyeOpen(java.lang.Boolean EyeOpen) {
        // 0x8 lies in both 0x18 and 0x19, so a new flag recomputes both the eye icon and the price
        // text.
        this.selected = EyeOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSchedule(com.valsarex.coach.model.ScheduleBean Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            // 0x1 lies in 0x11 and 0x19, so all schedule views and the price text are rewritten,
            // but the eye icon (0x18) is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPresenter(com.valsarex.coach.schedule.ScheduleActionCallback Presenter) {
        // Like position, the presenter is read only at click time, and bit 0x2 changes no view.
        this.scheduleHandler = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running meanwhile marks bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every write in this pass sees the same schedule and
        // flag.
        com.valsarex.coach.model.ScheduleBean schedule = this.schedule;
        java.lang.Boolean selected = this.selected;
        com.valsarex.coach.model.Store scheduleStore = null;
        java.lang.String scheduleStatusText = null;
        boolean scheduleIsFree = false;
        boolean scheduleCanTakePhoto = false;
        java.lang.String scheduleTimeSlot = null;
        boolean scheduleClickable = false;
        java.lang.String scheduleTvTag = null;
        boolean scheduleShowTag = false;
        java.lang.String scheduleCount = null;
        java.lang.String scheduleName = null;
        int scheduleBtnBg = 0;
        java.lang.String scheduleStoreLocation = null;
        android.graphics.drawable.Drawable scheduleIsFreeDrawable = null;
        int scheduleIsFreeColor = 0;
        int scheduleClickableColor = 0;
        int scheduleShowTagVisibility = 0;
        boolean selectedBoolean = false;
        android.graphics.drawable.Drawable selectedBooleanDrawable = null;
        java.lang.String selectedBooleanStarPrice = null;

        // 0x11 means a new schedule (0x1) or a full refresh (0x10); a flag change alone does not
        // reread the schedule.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null schedule leaves every value at its default (null text, false flags and
                // resource 0), and these are still written below.
                if (schedule != null) {
                    // read schedule.store
                    scheduleStore = schedule.getStore();
                    // read schedule.statusText
                    scheduleStatusText = schedule.getStatusText();
                    // read schedule.isFree
                    scheduleIsFree = schedule.isFree();
                    // read schedule.canTakePhoto
                    scheduleCanTakePhoto = schedule.getCanTakePhoto();
                    // read schedule.timeSlot
                    scheduleTimeSlot = schedule.getTimeSlot();
                    // read schedule.clickable
                    scheduleClickable = schedule.getClickable();
                    // read schedule.tvTag
                    scheduleTvTag = schedule.getTvTag();
                    // read schedule.showTag
                    scheduleShowTag = schedule.getShowTag();
                    // read schedule.count
                    scheduleCount = schedule.getCount();
                    // read schedule.name
                    scheduleName = schedule.getName();
                    // read schedule.btnBg
                    scheduleBtnBg = schedule.getBtnBg();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(scheduleIsFree) {
                            dirtyFlags |= 0x40L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(scheduleClickable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(scheduleShowTag) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }



                // A missing store leaves the location null.
                if (scheduleStore != null) {
                    // read schedule.store.location
                    scheduleStoreLocation = scheduleStore.getLocation();
                }
                // read schedule.isFree ? no drawable : ic_red_arrow_right
                scheduleIsFreeDrawable = (scheduleIsFree) ? (null) : (getDrawableFromResource(mboundView10, R.drawable.ic_red_arrow_right));
                // read schedule.isFree ? colorMainText : colorAccent
                scheduleIsFreeColor = (scheduleIsFree) ? (getColorFromResource(mboundView10, R.color.colorMainText)) : (getColorFromResource(mboundView10, R.color.colorAccent));
                // read schedule.clickable ? colorMainText : colorSecondaryText
                scheduleClickableColor = (scheduleClickable) ? (getColorFromResource(mboundView14, R.color.colorMainText)) : (getColorFromResource(mboundView14, R.color.colorSecondaryText));
                // read schedule.showTag ? VISIBLE : INVISIBLE
                scheduleShowTagVisibility = (scheduleShowTag) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // 0x19 covers a new schedule, a new flag or a full refresh, which are the cases in which
        // the price text may change.
        if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox treats a null flag as false, so the price stays masked until the flag
                // is set true.
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x18L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bit 0x400 is added to the local copy when the flag is true, and it is what lets
                // the price be read from the schedule below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The icon depends only on the flag, so a schedule change alone (0x11 without 0x8)
                // does not recompute it.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read selected ? ic_eye_open : ic_eye_close
                    selectedBooleanDrawable = getDrawableFromResource(mboundView8, (selectedBoolean) ? (R.drawable.ic_eye_open) : (R.drawable.ic_eye_close));
                }
        }
        // Example: with the flag true and a schedule set, the view shows getPrice(); with the flag
        // true and a null schedule, the text stays null; with the flag false, this read is never
        // reached.
        if ((dirtyFlags & 0x400L) != 0 && schedule != null) {
            // read schedule.price
            selectedBooleanStarPrice = schedule.getPrice();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the price is masked while the eye is closed
            if (!selectedBoolean) {
                selectedBooleanStarPrice = "****";
            }
        }
        else {
            selectedBooleanStarPrice = null;
        }
        // All schedule-driven views are written together under 0x11, including the status view's
        // listener below.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleCount);
            // Count color and end drawable follow isFree: false gives colorAccent with
            // ic_red_arrow_right, and true gives colorMainText with no drawable.
            this.mboundView10.setTextColor(scheduleIsFreeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView10, scheduleIsFreeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scheduleStoreLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, scheduleStatusText);
            // Status color follows clickable: colorMainText when true, colorSecondaryText when
            // false.
            this.mboundView14.setTextColor(scheduleClickableColor);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBackgroundRes((android.view.View) this.mboundView14, scheduleBtnBg);
            // setOnClick attaches the listener and then applies scheduleClickable, so the status
            // view ignores taps while clickable is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView14, mCallback15, scheduleClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, scheduleTvTag);
            // INVISIBLE rather than GONE when showTag is false keeps the tag's space in the
            // layout, and the tag text is set even while it is hidden.
            this.mboundView15.setVisibility(scheduleShowTagVisibility);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((android.view.View) this.mboundView17, scheduleCanTakePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, scheduleTimeSlot);
        }
        // The remaining six listeners are attached only on a full refresh and stay in place
        // through later schedule changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback17);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView17.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView8, selectedBooleanDrawable);
        }
        // The icon uses 0x18 while the price text below uses 0x19, so a new schedule refreshes the
        // price on mboundView8 but not its icon.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, selectedBooleanStarPrice);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // presenter
        com.valsarex.coach.schedule.ScheduleActionCallback presenter = scheduleHandler;
        // position
        java.lang.Integer position = this.position;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;




        // With a null presenter every case does nothing, and ids outside 1 to 7 match no case.
        presenterJavaLangObjectNull = (presenter) != (null);




        switch(id) {
            case 1: {

                if(presenterJavaLangObjectNull) {




                    // This case and the other position-based ones pass the Integer held when the
                    // row was clicked.
                    presenter.onLocationClick(position);
                }
                break;
            }
            case 2: {

                if(presenterJavaLangObjectNull) {




                    presenter.onNavigationClick(position);
                }
                break;
            }
            case 3: {

                if(presenterJavaLangObjectNull) {






                    // Unlike the other cases, the eye click passes no position.
                    presenter.onEyeClick();
                }
                break;
            }
            case 4: {

                if(presenterJavaLangObjectNull) {




                    presenter.onDetailClick(position);
                }
                break;
            }
            case 5: {

                if(presenterJavaLangObjectNull) {




                    presenter.onTakePhotoClick(position);
                }
                break;
            }
            case 6: {

                if(presenterJavaLangObjectNull) {




                    presenter.onStatusClick(position);
                }
                break;
            }
            case 7: {

                if(presenterJavaLangObjectNull) {




                    // Only the count case passes the position as a primitive int.
                    presenter.onCountClick(position.intValue());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
