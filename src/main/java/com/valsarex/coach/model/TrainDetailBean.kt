/*
 * Parcelable model of one training event: its signup window, schedule, place, booked members,
 * price and points rules, plus derived display values. The time checks parse the "yyyy-MM-dd
 * HH:mm" strings on each call and compare them with the current clock. getButtonText and
 * getButtonBg combine those checks with the quota count and the user's appointment status to
 * choose the booking button's label and color.
 */
package com.valsarex.coach.model

import android.os.Parcelable
import com.valsarex.coach.R
import kotlinx.android.parcel.Parcelize
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class TrainDetailBean (
        val apply_start_time : String,
        val apply_over_time : String,
        val appointed_member : List<AppointedMember>,
        val begin_time : String,
        val over_time : String,
        val coordinates : Coordinates,
        val cover : String,
        val id :Int,
        val landmark : String,
        val address : String,
        val organizer :String?,
        val sub_title : String,
        val title : String,
        val quota : String,
        val appointed : Appointed? = null,
        val price : Double,
        val point : Int,
        val point_price : Double,
        val point_pattern : String ,
        val coach_level : String?,
        val introduce : String?) : Parcelable{

    /**
     * Returns the part before the first space; if begin_time has no space, the whole string comes
     * back.
     */
    fun  getBeginDate() : String{
        return begin_time.substringBefore(" ")
    }
    /**
     * Returns the part after the first space; with no space, the whole string is returned.
     */
    fun  getBeginTime(): String{
        return begin_time.substringAfter(" ")
    }
    fun getTimeSlot() :String{
        return begin_time + " ~ " + over_time
    }
    fun getLandOrg() : String{
        return landmark + "—" + organizer
    }
    fun getMemberTitle() : String{
        // quota is shown as stored, so "已参加（3/10）" for three members and quota "10".
        return "已参加（" + appointed_member.size + "/" + quota + "）"
    }
    val showPrice: String get(){
        // "0.00" always gives two decimals, so 12.5 shows as "¥12.50".
        val df = DecimalFormat("0.00")
        return  "¥" + df.format(price)
    }
    fun isFinished(): Boolean {
        val curDate = System.currentTimeMillis()
        // A string not matching the pattern makes parse throw ParseException; the strict ">"
        // treats the exact instant as not yet passed.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(apply_over_time)
        return curDate > date.time
    }
    fun isOver(): Boolean{
        val curDate = System.currentTimeMillis()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(over_time)
        return curDate > date.time
    }
    fun isStart(): Boolean{
        val curDate = System.currentTimeMillis()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(apply_start_time)
        return curDate > date.time
    }
    fun isMemberFull(): Boolean{
        // quota.toInt() throws NumberFormatException if quota is not numeric.
        return appointed_member.size == quota.toInt()
    }
    fun getButtonText(): String{
        val buttonText : String
        // Order matters: an ended event wins, then a not-yet-open signup, then the user's own
        // appointment status. Only after those do closed or full signup apply, so a booked user
        // still sees their status.
        if (isOver()) {
            buttonText = "培训已结束"
        } else if (!isStart()) {
            buttonText = "报名开始时间 " + apply_start_time
        } else if (appointed?.status == AppointStatus.PENDING.status) {
            buttonText = "已预约 待付款"
        } else if (appointed?.status == AppointStatus.PAID.status) {
            buttonText = "已预约 去签到"
        } else if (appointed?.status == AppointStatus.JOINED.status) {
            buttonText = "已参加"
        } else if (appointed?.status == AppointStatus.LATE.status) {
            buttonText = "迟到"
        } else if (appointed?.status == AppointStatus.ABSENT.status) {
            buttonText = "缺席"
        }else if (isFinished()) {
            buttonText = "报名已结束"
        } else if (isMemberFull()) {
            buttonText = "报名人数已满"
        } else {
            buttonText = showPrice + "立即预约"
        }
        return buttonText
    }
    // Gray when signup is closed for this user; an existing appointment keeps the button active.
    fun getButtonBg(): Int{
        // && binds tighter than ||, so closed or full signup grays the button only when appointed
        // is null.
        return if (!isStart() || isOver() || appointed == null && (isFinished() || isMemberFull())) {
            R.color.colorGrayEnd
        } else {
            R.color.colorAccent
        }
    }
    fun getCanUsePointText(): String{
        // price 100.0 with point_price 80.0 shows the deduction as "20.0".
        return "可用" + point + "积分抵扣" + (price -point_price ) + "元"
    }
    val canUsePoint: Boolean get(){
        // Any pattern other than UNUSED allows points.
        return point_pattern != PointPattern.UNUSED.pattern
    }
    val mustUsePoints: Boolean get(){
        return point_pattern == PointPattern.FULFIL.pattern
    }
}
