/*
 * Parcelable record of a submitted report tied to a course, with helpers that build full photo
 * URLs and a labeled submission time.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class ReportRecordBean(
        val id: Int,
        val course: CourseBean,
        val created_at: String,
        val description: String,
        val attachment: List<String>) : Parcelable {
    /**
     * The order must mirror writeToParcel. course is read inline through CourseBean.CREATOR, and
     * the !! reads throw if the parcel held a null string or list.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            CourseBean.CREATOR.createFromParcel(parcel) as CourseBean,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        course.writeToParcel(parcel, 0)
        parcel.writeString(created_at)
        parcel.writeString(description)
        parcel.writeStringList(attachment)
    }

    /**
     * Rebuilt on each access by prefixing every attachment path with a fixed media base URL,
     * keeping order; an empty attachment list gives an empty list.
     */
    val photos: List<String> get() {
        val list = mutableListOf<String>()
        for (att in attachment) {
            list.add("http://media.oss.example/" + att)
        }
        return list
    }

    /**
     * Prepends a fixed label to created_at as stored, without parsing or reformatting it.
     */
    fun getSubmitTime(): String {
        return "提交时间：".plus(created_at)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportRecordBean> {
            override fun createFromParcel(parcel: Parcel): ReportRecordBean {
                return ReportRecordBean(parcel)
            }

            override fun newArray(size: Int): Array<ReportRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
