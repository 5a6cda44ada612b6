/*
 * Wraps one scheduled class and derives its labels, button state and time windows from its status,
 * usage, online and recorded flags and its start and end timestamps. Most helpers parse those
 * timestamps with the pattern yyyy-MM-dd HH:mm. isOver and getMoreThan30MinutesBefore read them in
 * a fixed GMT+08 zone, while the other time helpers use the device zone. Parcelling is
 * hand-written, so writeToParcel and CREATOR must keep the same field order.
 */
package com.valsarex.coach.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.valsarex.coach.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * status holds a ScheduleStatus status value, and usage is compared against free, boutique and
 * tuition.
 */
data class ScheduleBean(
        val course_id: String?,
        val class_end_time: String,
        val class_start_time: String,
        val id: Int,
        val income: String,
        val name: String,
        val status: String,
        val place: Int,
        val store: Store,
        val usage: String,
        val recorded: Boolean,
        val share: Share?,
        val online: Boolean) : Parcelable {

    /**
     * True once now is past class_end_time read as GMT+08 wall time. An end time that does not
     * match the pattern makes parse throw ParseException, which then also escapes getStatusText
     * and getClickable.
     */
    fun isOver(): Boolean {
        return System.currentTimeMillis() > SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .apply {
                    timeZone = TimeZone.getTimeZone("GMT+08")
                }
                .parse(class_end_time)!!.time
    }

    fun isFree(): Boolean {
        return "free" == usage
    }

    /**
     * Any usage other than boutique or tuition, including free, gives an empty tag.
     */
    fun getTvTag(): String {
        var tag = ""
        when (usage) {
            "boutique" -> {
                tag = "PT-Pro"
            }
            "tuition" -> {
                tag = "GX-Pro"
            }
        }
        return tag
    }

    /**
     * Returns the start string followed by the HH:mm of start plus 15 minutes, so a 10:00 start
     * ends in -10:15. A parse failure is swallowed and gives an empty string.
     */
    fun getLateTime(): String {
        var time = ""
        try {
            val cal = Calendar.getInstance()
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(class_start_time)!!
            cal.time = date
            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + 15)
            time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(cal.time)
            time = "$class_start_time-" + time.substringAfter(" ")
        } catch (e: Exception) {

        }
        return time
    }

    /**
     * Returns the full timestamp 16 minutes after the start with a fixed suffix, so a 10:00 start
     * gives 10:16 plus the suffix. Unparsable input gives an empty string.
     */
    fun getAbsentTime(): String {
        var time = ""
        try {
            val cal = Calendar.getInstance()
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(class_start_time)!!
            cal.time = date
            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + 16)
            time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(cal.time)
            time += "以后"
        } catch (e: Exception) {
        }

        return time
    }

    /**
     * Gives the window before class. Offline classes open 60 minutes early and online classes 30
     * minutes early, and both close at minute 59. A 10:00 start gives 09:00-09:59 offline and
     * 09:30-09:59 online, prefixed with the opening date.
     */
    fun getNormalTime(): String {
        var start: String
        var end: String

        try {
            val cal = Calendar.getInstance()
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(class_start_time)!!
            cal.time = date

            // Calendar is lenient by default, so a negative minute value rolls back the hour, and
            // the day if needed.
            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - if (online) 30 else 60)
            start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(cal.time)

            cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + if (online) 29 else 59)
            end = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(cal.time)

            return start + "-" + end.substringAfter(" ")
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * An online class that has not ended shows the room label for every status except SUSPENDED.
     * Signed or late classes that are free and not recorded show the attendee-count label instead.
     */
    fun getStatusText() = when (status) {
        ScheduleStatus.RELEASED.status -> {
            if (online && !isOver()) {
                "进入房间"
            } else "签到"
        }
        ScheduleStatus.SIGNED.status -> {
            if (online && !isOver()) {
                "进入房间"
            } else if (recorded || !isFree()) {
                "已签到"
            } else {
                "上课人数"
            }
        }
        ScheduleStatus.LATE.status -> {
            if (online && !isOver()) {
                "进入房间"
            } else if (recorded || !isFree()) {
                "迟到"
            } else {
                "上课人数"
            }
        }
        ScheduleStatus.SUSPENDED.status -> {
            "已停课"
        }
        ScheduleStatus.ABSENT.status -> {
            if (online && !isOver()) {
                "进入房间"
            } else "旷课"
        }
        else -> ""
    }

    /**
     * The unit 60000 ms gives whole minutes between start and end, so 10:00 to 11:30 gives 90min.
     */
    fun getLastTime() = "${TimeUtils.getTimeSpan(class_end_time, class_start_time, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()), 60000)}min"

    fun getBtnBg() = if (getClickable()) R.drawable.bg_clickable_stroke else R.drawable.bg_un_clickable_gray

    /**
     * substringAfter returns the whole string when there is no space.
     */
    fun getTimeSlot() = class_start_time.substringAfter(" ") + " -" + class_end_time.substringAfter(" ")

    fun getCount() = "预约人数：$place"

    fun getPrice() = if (getSuspended()) "" else "¥$income"

    val scheduleTime get() = "课程时间：$class_start_time-${class_end_time.substringAfter(" ")}"

    fun getNoticeType() = if (status == ScheduleStatus.SUSPENDED.status) "停课通知" else "派课通知"

    /**
     * Cuts at the first dash to drop the year and adds the short weekday name for the default
     * locale. If the date part fails to parse, only MM-dd is returned.
     */
    fun getDate(): String {
        val ymd = class_start_time.substringBefore(" ")
        var date: String
        try {
            val d = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(ymd)
            val calendar = Calendar.getInstance()
            calendar.time = d
            val week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            date = ymd.substringAfter("-") + " " + week
        } catch (e: ParseException) {
            date = ymd.substringAfter("-")
        }

        return date
    }

    val startTime get() = class_start_time.substringAfter(" ")

    fun getEndTime() = class_end_time.substringAfter(" ")

    fun getYmd() = class_start_time.substringBefore(" ")

    /**
     * Released classes are always clickable. Signed or late classes are clickable only when free
     * and unrecorded, or when online before the end. Absent classes are clickable only when online
     * before the end. All other statuses are not clickable.
     */
    fun getClickable(): Boolean {
        val status = status
        if (status == ScheduleStatus.RELEASED.status) {   // 已派课状态，可签到/上课
            return true
        } else if (status == ScheduleStatus.SIGNED.status || status == ScheduleStatus.LATE.status) {  // 已签到、已迟到状态,选课状态可上课
            return ((!recorded && isFree()) || (!isOver() && online))
        } else if (this.status == ScheduleStatus.ABSENT.status) {   // 已旷课状态,网课状态可以上课
            return (!isOver() && online)
        }
        return false
    }

    fun getCanTakePhoto() = status == ScheduleStatus.SIGNED.status || status == ScheduleStatus.LATE.status || status == ScheduleStatus.ABSENT.status

    fun getSuspended() = status == ScheduleStatus.SUSPENDED.status

    fun getActionBtnVisible() = status == ScheduleStatus.ASSIGNING.status

    fun getBtnVisible() = status != ScheduleStatus.SUSPENDED.status

    fun getShowTag() = usage != "free"

    /**
     * Stays true until 30 minutes before the start in GMT+08, so a 10:00 start returns true until
     * 09:30.
     */
    fun getMoreThan30MinutesBefore(): Boolean {
        val cal = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT+08") }
                .parse(class_start_time)!!
        cal.time = date
        cal.add(Calendar.MINUTE, -30) // 减少X分钟，前X分钟可以进入上课
        val beforeHalfHour = cal.time
        return System.currentTimeMillis() < beforeHalfHour.time
    }

    /**
     * Booleans are written as 0/1 ints. share is preceded by a presence flag so that null can be
     * restored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(course_id)
        parcel.writeString(class_end_time)
        parcel.writeString(class_start_time)
        parcel.writeInt(id)
        parcel.writeString(income)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeInt(place)
        // Store is written inline without a class name, so the reader must call Store's creator at
        // this same position.
        store.writeToParcel(parcel, 0)
        parcel.writeString(usage)
        parcel.writeInt(if (recorded) 1 else 0)
        if (share != null) {
            parcel.writeInt(1)
            share.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (online) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleBean> {
            override fun createFromParcel(parcel: Parcel): ScheduleBean {
                // Non-null String fields are read with !!, so a null stored for one of them throws
                // NullPointerException.
                return ScheduleBean(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        // Store is @Parcelize: its generated CREATOR is visible to Java, not Kotlin.
                        parcelableCreator<Store>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) Share.CREATOR.createFromParcel(parcel) else null,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ScheduleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
