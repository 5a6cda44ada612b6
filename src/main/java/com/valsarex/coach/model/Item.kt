/*
 * A Parcelable certificate record with a level and an office validity window. Its getters compare
 * the end date with the current time to choose the expiry text, the remaining-day count and the
 * color resources.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.valsarex.coach.R
import java.text.SimpleDateFormat
import java.util.Locale

data class Item(

    val id: Int,
    val level: String,
    val name: String,
    val office_end_at: String,
    val office_start_at: String
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any null string fails the
     * !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(level)
        parcel.writeString(name)
        parcel.writeString(office_end_at)
        parcel.writeString(office_start_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getTime():String{
        return office_start_at + "-" + office_end_at
    }
    /**
     * Maps the stored level value to a short label by comparing it with each Level entry; an
     * unmatched value gives an empty string.
     */
    fun getTvLevel():String{
        if(level == Level.LEVEL1.level) return "Lv1"
        if(level == Level.LEVEL2.level) return "Lv2"
        if(level == Level.LEVEL3.level) return "Lv3"
        if(level == Level.LEVEL4.level) return "Lv4"
        if(level == Level.LEVEL5.level) return "Lv5"
        return ""
    }
    /**
     * Parses office_end_at as yyyy-MM-dd and measures the span to now in units of 86400000 ms, one
     * day, so a negative count means the end date has passed.
     */
    fun getOutOfDate():Boolean{
        val intervalDays = TimeUtils.getTimeSpanByNow(office_end_at,
            SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()),86400000)
        return intervalDays < 0 // 证书已过期
    }
    /**
     * 依据 获取的证书是否有效  设置 证书名称 字体颜色
     */
    fun getTextColor():Int{
        return if(!getOutOfDate()) R.color.colorMainText else R.color.colorSecondaryText
    }
    /**
     * 获取证书同时间的剩余天数
     */
    fun getLeftTime():String{
        if(getOutOfDate()) return "已过期"
        // Recomputes the same day span, which is zero or above at this point; for example, 5
        // yields 还剩5天到期.
        val intervalDays = TimeUtils.getTimeSpanByNow(office_end_at,
            SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()),86400000)
        return "还剩${intervalDays}天到期"
    }
    fun getLeftTimeTextColor():Int{

        return if(!getOutOfDate()) R.color.colorAccent else R.color.colorSecondaryText
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
