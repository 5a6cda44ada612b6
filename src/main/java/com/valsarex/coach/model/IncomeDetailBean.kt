/*
 * Holds one income record for a class and turns its raw start and end timestamps and income amount
 * into display strings for the date, the time slot and the price.
 */
package com.valsarex.coach.model

import java.text.DecimalFormat

data class IncomeDetailBean(val class_end_time: String,
                            val class_start_time: String,
                            val id: Int,
                            val income: Double,
                            val name: String,
                            val remark: String,
                            val quota: Int,
                            val status: String,
                            val store: String,
                            val usage: String,
                            val deduction:List<Deduction>)
{
    fun getTimeSlot():String{
        return getDate() + " " + getStartTime() + " - " + getEndTime()

    }
    /**
     * Drops everything up to the first dash, then cuts at the first space, so a start of the form
     * YYYY-MM-DD HH:mm gives MM-DD.
     */
    fun getDate():String{
        return class_start_time.substringAfter("-").substringBefore(" ")
    }
    fun getStartTime():String{
        return class_start_time.substringAfter(" ")
    }

    fun getEndTime():String{
        return class_end_time.substringAfter(" ")
    }

    fun getIncomePrice():String{
        return "\u00A5" + DecimalFormat("0.00").format(income)
    }
}
