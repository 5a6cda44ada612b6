/*
 * Shows one day's schedule for a coach in a RecyclerView, where time slot, grab request and
 * schedule rows share one MultiTypeAdapter fed by the view model's listLiveData. Row callbacks
 * look up the tapped item by position in listLiveData. They then open meetings, sign-in, photo,
 * report, map, share or attendance screens, or hand the item to the view model. The view model
 * calls back through ScheduleListView (loading dialog, fill-count prompt, meeting and sign pages)
 * between setView(this) in initViews and setView(null) in onDestroyView. WEEK_DAY and SHOW_PRICE
 * arguments, set by newInstance or putArguments, are read into the view model when the view is
 * created.
 */
package com.valsarex.coach.schedule

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.SigningDialogBinding
import com.valsarex.coach.binding.DialogStudentsNumBinding
import com.valsarex.coach.binding.FragmentScheduleListBinding
import com.valsarex.coach.common.SwitchDateEvent
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.model.Coordinates
import com.valsarex.coach.model.GrabBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.ScheduleStatus
import com.valsarex.coach.model.Share
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.SignModel
import com.valsarex.coach.model.SignType
import com.valsarex.coach.model.TimeSlotBean
import com.valsarex.coach.model.WeekDay
import com.valsarex.coach.netease.AVMeetingActivity
import com.valsarex.coach.takeorder.GrabActivity
import com.valsarex.coach.takeorder.GrabAdapter
import com.valsarex.coach.takeorder.GrabClickListener
import com.valsarex.coach.takeorder.TimeSlotAdapter
import com.valsarex.coach.train.MapActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert
import org.jetbrains.anko.yesButton

/**
 * Takes onPriceShowListener in its constructor and calls it with the new expanded state each time
 * the eye icon toggles price visibility.
 */
class ScheduleListFragment(private val onPriceShowListener: (Boolean) -> Unit)
    : BaseFragment<FragmentScheduleListBinding, ScheduleListViewModel>(), ScheduleListView {
    override fun getLayoutId(): Int = R.layout.fragment_schedule_list

    override fun getViewModel(): ScheduleListViewModel {
        return ViewModelProvider(this).get(ScheduleListViewModel::class.java)
    }

    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Built with the expanded state at first access, which happens when the adapter below is first
     * used; refreshItems later changes its selectable state.
     */
    private val helper by lazy { ScheduleAdapter(scheduleListener, mViewModel.isExpanded()) }
    /**
     * Each row class gets its own binder, and the adapter's items are the same list as
     * listLiveData.value, so a binder's position can index listLiveData directly.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(TimeSlotBean::class.java, TimeSlotAdapter(itemClickListener))
            register(GrabBean::class.java, GrabAdapter(grabListener))
            register(ScheduleBean::class.java, helper)
        }
    }
    private val scheduleListener = object : ScheduleActionCallback {
        override fun onEyeClick() {
            mViewModel.toggleExpanded()
            onPriceShowListener(mViewModel.isExpanded())
        }

        // Only ScheduleBean rows react. RELEASED online rows are blocked while
        // getMoreThan30MinutesBefore is true and otherwise fetched; RELEASED offline rows go
        // through the permission and GPS check first. SIGNED or LATE online rows not yet over open
        // the meeting; otherwise only free, unrecorded rows open the attendance dialog. ABSENT
        // rows only reopen an online meeting that is not over. For example, a SIGNED offline row
        // with usage "free" and recorded false shows the students number dialog.
        override fun onStatusClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                val status = schedule.status
                if (status == ScheduleStatus.RELEASED.status) {
                    if (schedule.online) {
                        if (schedule.getMoreThan30MinutesBefore()) {
                            com.blankj.utilcode.util.ToastUtils.showShort("开课前30分钟后才可进入")
                            return
                        }
                        mViewModel.fetchSchedule(schedule)
                    } else {
                        checkGpsAndEnter(schedule)
                    }
                } else if (status == ScheduleStatus.SIGNED.status || status == ScheduleStatus.LATE.status) {
                    if (schedule.online && !schedule.isOver()) {
                        openMeeting(schedule)
                    } else {
                        if (!schedule.recorded && schedule.usage == "free") {
                            showStudentsNumDialog(schedule)
                        }
                    }
                } else if (status == ScheduleStatus.ABSENT.status) {
                    if (schedule.online) {
                        if (!schedule.isOver()) {
                            openMeeting(schedule)
                        }
                    }
                }
            }
        }

        override fun onTakePhotoClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                SchedulePhotoActivity.navigate(this@ScheduleListFragment, schedule)
            }
        }

        // A schedule with no share object does nothing, because showShareDialog ignores null.
        override fun onNavigationClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                showShareDialog(schedule.share)
            }
        }

        override fun onDetailClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                ScheduleReportActivity.navigate(this@ScheduleListFragment, schedule)
            }
        }

        // Only offline schedules have a store to show on the map; online rows ignore the tap.
        override fun onLocationClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                if (!schedule.online) {
                    openMap(schedule.store.coordinates, schedule.store.company_name, schedule.store.address)
                }
            }
        }

        // Free schedules have no appointment count page; others pass their id as a string.
        override fun onCountClick(position: Int) {
            val schedule = mViewModel.listLiveData.value!![position]
            if (schedule is ScheduleBean) {
                if (!schedule.isFree()) {
                    AppointCountActivity.navigate(this@ScheduleListFragment, schedule.id.toString())
                }
            }
        }

    }

    private val itemClickListener = object : OnItemClickListener {
        // Tapping a time slot starts GrabActivity with the current day's ymd, the slot, and every
        // ScheduleBean currently in the list.
        override fun onItemClick(position: Int) {
            com.blankj.utilcode.util.LogUtils.d(position)
            val item = mViewModel.listLiveData.value!![position]
            if (item is TimeSlotBean) {
                context?.run {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                            this,
                            GrabActivity::class.java,
                            arrayOf(
                                    "DATE" to mViewModel.getCurrentWeekDay()?.ymd,
                                    "TIME" to item.timeSlot,
                                    "SCHEDULES" to mViewModel.listLiveData.value!!.filterIsInstance<ScheduleBean>()
                            )
                    )
                }
            }
        }
    }

    private val grabListener = object : GrabClickListener {
        // The action button accepts the grab at this position and the detail button rejects it,
        // both through the view model.
        override fun onActionClick(position: Int) {
            mViewModel.acceptGrab(position)
        }

        override fun onDetailClick(position: Int) {
            mViewModel.rejectGrab(position)
        }

    }

    /**
     * Sets the view link first so view model callbacks can reach this fragment, then wires
     * refresh, adapter and observer before the arguments are applied.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.setView(this)
        val user = mViewModel.getUser()
        // Any status other than PASSED, including a null user, shows the restricted header.
        if (user?.auth_status != AuthStatus.PASSED.status) {
            mBinding.llHeader.visibility = View.VISIBLE
            mBinding.ivCalendar.setBackgroundResource(R.drawable.ic_schedule_limited)
            mBinding.tvDate.text = "您还不是星河教练，无法查看日程！"
        }
        mBinding.refreshLayout.setOnRefreshListener(ScheduleRefreshListener(mBinding, this))
        mBinding.rvSchedules.apply {
            this.adapter = this@ScheduleListFragment.adapter
            this.layoutManager = LinearLayoutManager(context)
        }
        // Each emission replaces the whole item list and redraws every row; null emissions are
        // ignored.
        mViewModel.listLiveData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        })
        // Without arguments the current day and expanded flag keep whatever the view model already
        // holds.
        arguments?.run {
            mViewModel.setCurrentWeekDay(getParcelable("WEEK_DAY"))
            mViewModel.setExpanded(getBoolean("SHOW_PRICE"))
            refreshItems()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any code other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // returned from the sign page
                170 -> {
                    if (data != null) {
                        val signSuccess = data.getBooleanExtra("SIGN_SUCCESS", false)
                        if (signSuccess) {
                            val day = mViewModel.getCurrentWeekDay()
                            // Relies on the current week day having been set from the WEEK_DAY
                            // argument.
                            mViewModel.loadDaySchedules(day!!)
                        }
                    }
                }
                // returned from the meeting
                171 -> {
                    // Assigning the same list back re-emits it, so the observer redraws all rows
                    // and time-based states such as isOver are shown again.
                    mViewModel.listLiveData.run { value = value }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the view link stops later view model callbacks from touching this destroyed
        // view, and the loading dialog is dismissed with it.
        mViewModel.setView(null)
        hideLoading()
        disposable?.dispose()
    }

    /**
     * Created once, on first show, from the current context; it cannot be cancelled, so it stays
     * until hideLoading.
     */
    private val loadingDialog by lazy {
        val dialogBinding: SigningDialogBinding = SigningDialogBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context).create().apply {
            setView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    override fun showLoading() {
        loadingDialog.show()
        // The width of 120 dp is applied after show() so it replaces the layout the dialog sets
        // when shown.
        loadingDialog.window?.let {
            val layoutPara = loadingDialog.window?.attributes
            layoutPara?.width = com.blankj.utilcode.util.SizeUtils.dp2px(120f)
            it.attributes = layoutPara
        }
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    @SuppressLint("CheckResult")
    fun checkGpsAndEnter(schedule: ScheduleBean) {
        com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) {
                        LocationHelper.startLocation()
                        if (!LocationHelper.isGpsEnabled) {
                            context?.alert {
                                isCancelable = false
                                message = "您没有打开GPS，请去设置中打开GPS后重试"
                                yesButton { }
                            }?.show()
                        } else {
                            mViewModel.fetchSchedule(schedule)
                        }
                    } else {
                        context?.alert {
                            isCancelable = false
                            message = "需要打开定位权限才能定位当前位置，请到设置中打开权限后重试"
                            yesButton { }
                        }?.show()
                    }
                }
    }

    /**
     * Builds a one-off dialog titled with the schedule name whose confirm button goes to
     * StudentsNumConfirmListener.
     */
    fun showStudentsNumDialog(schedule: ScheduleBean) {
        val myAlert = android.app.AlertDialog.Builder(context).create()
        val window = myAlert.window
        val inflate = DialogStudentsNumBinding.inflate(LayoutInflater.from(context))
        inflate.setTitle(schedule.name)
        inflate.setListener(StudentsNumConfirmListener(inflate, this, schedule, myAlert))
        myAlert.setView(inflate.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window attributes are read after show() so the width below overrides the size set on
        // showing.
        myAlert.show()
        val lp = window?.attributes
        lp?.run {
            // The width is 70% of the screen width, for example 1080 gives 756.
            width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.7).toInt()
            window?.attributes = this
        }
    }

    /**
     * Reads the typed number on confirm. "12" records 12 attendees and closes the dialog; blank,
     * non-numeric or out-of-Int input only shows a toast and leaves the dialog open for another
     * try.
     */
    class StudentsNumConfirmListener(private val binding: DialogStudentsNumBinding,
                                     private val fragment: ScheduleListFragment,
                                     private val schedule: ScheduleBean,
                                     private val dialog: android.app.AlertDialog
    ) : com.valsarex.coach.base.OnConfirmListener {
        override fun onConfirm() {
            try {
                val num = Integer.parseInt(binding.inputNum.text.toString())
                fragment.mViewModel.recordAttendance(schedule, num)
                dialog.dismiss()
            } catch (e: Exception) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入整数")
            }
        }
    }

    /**
     * The positive button posts a SwitchDateEvent with the class start time so a subscriber can
     * switch to that day; the negative button only closes the alert.
     */
    override fun showFillCountDialog(schedule: ScheduleBean) {
        context?.alert {
            message = "你有未填写上课人数课程，请先确认上课人数"
            positiveButton("填写") {
                EventBus.getDefault().post(SwitchDateEvent(schedule.class_start_time))
            }
            negativeButton(android.R.string.no) {

            }
        }?.show()
    }

    /**
     * Pushes the current expanded state into the schedule binder, then redraws every row so prices
     * and selection follow it.
     */
    fun refreshItems() {
        helper.setSelectable(mViewModel.isExpanded())
        adapter.notifyDataSetChanged()
    }

    /**
     * Pull-to-refresh reloads the current day. With no day set, the spinner is stopped at once,
     * since nothing will load.
     */
    class ScheduleRefreshListener(private val binding: FragmentScheduleListBinding,
                                   private val fragment: ScheduleListFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (fragment.mViewModel.getCurrentWeekDay() == null) {
                binding.refreshLayout.isRefreshing = false
            } else {
                fragment.mViewModel.loadDaySchedules(fragment.mViewModel.getCurrentWeekDay()!!)
            }
        }
    }

    fun openMap(coordinates: Coordinates, name: String, location: String) {
        MapActivity.start(context, coordinates, name, location)
    }

    /**
     * Request code 171 matches the meeting branch in onActivityResult, which redraws the list.
     */
    override fun openMeeting(schedule: ScheduleBean) {
        AVMeetingActivity.navigate(this, schedule, 171)
    }

    /**
     * Launched from the host activity with request code 170. SignModel copies the schedule's id,
     * name, time and store name, address and coordinates, tagged as a schedule sign.
     */
    override fun openSignPage(require: Boolean, schedule: ScheduleBean, sign: SignBean?, usage: String?) {
        SignActivity.navigate(
                activity,
                170,
                require,
                usage,
                SignModel(schedule.id.toString(), schedule.name, schedule.scheduleTime,
                        schedule.store.name,
                        schedule.store.showAddress,
                        SignType.SCHEDULE,
                        schedule.store.coordinates
                ),
                sign
        )
    }

    /**
     * A null share shows nothing; otherwise the bottom sheet is attached to this fragment's child
     * manager with the tag "share".
     */
    fun showShareDialog(share: Share?) {
        share?.apply {
            val shareBottomSheet = ShareBottomSheet(this)
            shareBottomSheet.show(childFragmentManager, "share")
        }
    }

    companion object {
        /**
         * Stores the day and price flag under the keys initViews reads, and passes the listener to
         * the constructor.
         */
        fun newInstance(weekDay: WeekDay, showPrice: Boolean, listener: (Boolean) -> Unit): ScheduleListFragment {
            val args = Bundle()
            args.run {
                val fragment = ScheduleListFragment(listener)
                putParcelable("WEEK_DAY", weekDay)
                putBoolean("SHOW_PRICE", showPrice)
                fragment.arguments = this
                return fragment
            }
        }
    }

    /**
     * Replaces the whole arguments bundle with the same two keys; initViews reads them only when
     * the view is next created.
     */
    fun putArguments(weekDay: WeekDay, showPrice: Boolean) {
        arguments = Bundle().apply {
            putParcelable("WEEK_DAY", weekDay)
            putBoolean("SHOW_PRICE", showPrice)
        }
    }
}
