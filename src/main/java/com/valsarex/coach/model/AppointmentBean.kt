/*
 * Models one appointment order together with its training, and turns its raw amounts, creation
 * time and status string into display text. @Parcelize generates the Parcel code, so every
 * constructor field is carried along. Every status check compares against AppointmentState string
 * values, and statuses matching none of them get no state label.
 */
package com.valsarex.coach.model

import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

import kotlinx.android.parcel.Parcelize

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

@Parcelize
data class AppointmentBean(
        val order_no: String,
        val pay_amount: Double,
        val total: Double,
        val point: Double,
        val status: String,
        val training: Training,
        val created_at: String,
        val survey: String?
) : Parcelable {

    //订单号或倒计时
    fun getOrderNoText(): String{
        // The default text is the order number, replaced only by the countdown below.
        var orderNo = "预约号：$order_no"
        // Gets the span between created_at and now in seconds; abs below makes the sign
        // irrelevant.
        val date = TimeUtils.getTimeSpanByNow(created_at, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()), 1000)
        val lefTime = abs(date)
        // The countdown shows only while the order is pending and inside the 30-minute payment
        // window; for example, 100 s elapsed leaves 1700 s, shown as 28:20.
        if (status == AppointmentState.PENDING.state && lefTime < 30 * 60) {
            val temp = 30 * 60 - lefTime
            val minute = temp / 60
            val second = temp - minute * 60
            orderNo = String.format("%s%02d:%02d", "剩余支付时间", minute, second)
        }
        return orderNo
    }

    // 实付
    fun getPayText(): String{
        return "¥" + DecimalFormat("0.00").format(pay_amount)
    }

    //原价
    fun getPrice(): String{
        return "¥" + DecimalFormat("0.00").format(total)
    }

    //格式化积分抵扣
    fun getPointText(): String{
        return "-¥" + DecimalFormat("0.00").format(point)
    }

    //预约状态
    fun getStateText(): String{
        // Unlisted statuses yield an empty label.
        return when(status){
            AppointmentState.PENDING.state -> {
                "待支付"
            }
            AppointmentState.PAID.state -> {
                "待参加"
            }
            AppointmentState.CLOSED.state -> {
                "已关闭"
            }
            AppointmentState.JOINED.state -> {
                "已参加"
            }
            AppointmentState.LATE.state -> {
                "迟到"
            }
            AppointmentState.ABSENT.state -> {
                "缺席"
            }
            AppointmentState.REFUNDING.state -> {
                "退款中"
            }
            AppointmentState.REFUNDED.state -> {
                "已退款"
            }
            else -> {
                ""
            }
        }
    }

    //是否显示问卷
    val showSurvey: Boolean get(){
        // True only for joined, late or absent orders that also carry a non-blank survey.
        return (status == AppointmentState.JOINED.state||status == AppointmentState.LATE.state
                ||status ==AppointmentState.ABSENT.state)&&!survey.isNullOrBlank()
    }

    //按钮文字
    val cancelText: String get(){
        // Paid and pending orders can be cancelled; all others offer deletion.
        return if(status == AppointmentState.PAID.state||status == AppointmentState.PENDING.state) "取消预约" else "删除"
    }

    //是否已关闭
    fun isClosed(): Boolean{
        return status == AppointmentState.CLOSED.state
    }

    //是否已支付
    val isPaid: Boolean get(){
        return status == AppointmentState.PAID.state
    }

    //是否待支付
    val isPending: Boolean get(){
        return status == AppointmentState.PENDING.state
    }
}
