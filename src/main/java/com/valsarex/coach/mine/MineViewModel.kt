/*
 * Backs the profile page by exposing the current user, a fixed menu of twelve entries, a monthly
 * income summary, a pending count and the set of unread message ids as LiveData for binding.
 * initData starts two repository requests, and their callbacks write the results into that
 * LiveData. onResume re-reads the unread ids so they refresh whenever the page comes back. Item
 * clicks only record the position in clickedPosition for the view to act on.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.IncomeDetailBean
import com.valsarex.coach.model.MineBean
import com.valsarex.coach.model.User
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MineViewModel: BaseViewModel() {

    /**
     * Seeded from MineRepository.currentUser on first access; loadPendingCount reads this value,
     * so it sees only the user present at that moment.
     */
    val userLive by lazy { MutableLiveData<User>().apply { value = MineRepository.currentUser } }
    /**
     * Shown until the income request succeeds, and kept if it fails.
     */
    val totalIncomeText by lazy { MutableLiveData<String>().apply { value = "¥0.00" } }

    val statusText by lazy { MutableLiveData<String>() }
    val clickedPosition by lazy { MutableLiveData<Int>() }
    val menuItems by lazy { MutableLiveData(
            listOf(
                MineBean(R.drawable.ic_certification_info, "认证信息"),
                MineBean(R.drawable.ic_schedule_rank, "课程排行"),
                MineBean(R.drawable.ic_train_appoint, "培训预约"),
                MineBean(R.drawable.ic_leave_request, "请假申请"),
                MineBean(R.drawable.ic_platform_rule, "平台准则"),
                MineBean(R.drawable.ic_feedback, "意见反馈"),
                MineBean(R.drawable.ic_credits, "培训积分"),
                MineBean(R.drawable.ic_report_record, "报备记录"),
                MineBean(R.drawable.ic_sales_record, "销售记录"),
                MineBean(R.drawable.ic_protocol_sign, "协议签署"),
                MineBean(R.drawable.ic_poster, "我的海报"),
                MineBean(R.drawable.ic_poster, "推荐有礼")
            )
    ) }

    /** 月收入标题 */
    val incomeTitle by lazy { MutableLiveData<String>() }

    val itemLayoutId = R.layout.item_mine
    /**
     * Starts from the repository's unread set, and loadSelectedIds replaces the whole set.
     */
    val selectedIds by lazy { MutableLiveData<Set<@JvmSuppressWildcards String>>(MineRepository.unreadMessages) }

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            clickedPosition.value = position
        }
    }

    override fun initData() {
        loadMonthlyIncome()
        loadPendingCount()
    }

    override fun onResume() {
        loadSelectedIds()
    }

    fun loadSelectedIds() {
        selectedIds.value = MineRepository.unreadMessages
    }

    /**
     * Runs only for a loaded user whose isPassed is true; a null employee_id is sent as an empty
     * string, and a failed request leaves statusText unchanged.
     */
    private fun loadPendingCount() {
        userLive.value?.also {
            if (it.isPassed) {
                MineRepository.getEmployeeCount(it.employee_id ?: "", object : HttpObserver<Int>() {
                    override fun onSuccess(data: Int) {
                        statusText.value = data.toString()
                    }

                    override fun onFailure(e: DataError) {
                    }

                })
            }
        }
    }

    private fun loadMonthlyIncome() {
        val calendar = Calendar.getInstance()
        // Up to the 3rd day of a month the month before last is shown, afterwards the last month
        calendar.add(Calendar.MONTH, if (calendar.get(Calendar.DAY_OF_MONTH) > 3) -1 else -2)
        val format = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val targetTitle = format.format(calendar.time)
        // Example: on 10 March the calendar moves to February, so this becomes "02月实际总收入："; on 2
        // March it moves to January instead.
        incomeTitle.value = "${targetTitle.substringAfter("年")}实际总收入："
        // Calendar.MONTH is zero-based, hence the +1 when sending the month number.
        MineRepository.getIncomeDetails("${calendar.get(Calendar.YEAR)}", "${calendar.get(Calendar.MONTH) + 1}", object : HttpObserver<List<IncomeDetailBean>>() {
            override fun onSuccess(data: List<IncomeDetailBean>) {
                // Each item adds its income minus the sum of its deductions; income 100 with
                // deductions 20 and 5 gives 75, shown as "¥75.00".
                val totalIncome = data.sumByDouble { it.income - it.deduction.sumByDouble { subItem -> subItem.amount } }
                totalIncomeText.value = "¥" + DecimalFormat("0.00").format(totalIncome)
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

        })
    }
}
