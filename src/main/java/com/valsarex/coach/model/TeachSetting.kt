/*
 * Holds one teaching schedule entry (weekday, start and end time, course ids, landmarks, optional
 * id and destroy flag) and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * encoding, so a change to one needs the matching change in the other.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 教学设置数据类
 */
data class TeachSetting(
    var class_end_time: String? = null, //结束时间
    var class_start_time: String? = null, //开始时间
    var course_id: List<Int> = emptyList(),  //课程id
    var id: Int? = null,
    var landmark: List<String> = emptyList(), // 地标
    var wday: String? = null, //星期
    var _destroy: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(class_end_time)
        parcel.writeString(class_start_time)
        // course_id is written as a count followed by each int, and createFromParcel reads it back
        // into a list of that size; for example, [3, 7] is written as 2, 3, 7.
        parcel.writeInt(course_id.size)
        for (item in course_id) {
            parcel.writeInt(item)
        }
        // nullable values are written as a presence flag followed by the value
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(landmark)
        parcel.writeString(wday)
        val destroy = this._destroy
        if (destroy != null) {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after the presence flag, so null, false and true are
            // written as 0; 1,0; and 1,1.
            parcel.writeInt(if (destroy) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeachSetting> = Creator()
    }

    class Creator : Parcelable.Creator<TeachSetting> {
        override fun createFromParcel(parcel: Parcel): TeachSetting {
            val class_end_time = parcel.readString()
            val class_start_time = parcel.readString()
            val size = parcel.readInt()
            val courseId = ArrayList<Int>(size)
            for (i in 0 until size) {
                courseId.add(parcel.readInt())
            }
            // The flag is read first, and the value is read only when the flag is nonzero, which
            // mirrors writeToParcel.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            // The non-null assertion holds because landmark is non-nullable, so writeStringList
            // always writes a real list.
            val landmark = parcel.createStringArrayList()!!
            val wday = parcel.readString()
            val _destroy = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return TeachSetting(class_end_time,
                class_start_time,
                courseId,
                id,
                landmark,
                wday,
                _destroy)
        }

        override fun newArray(size: Int): Array<TeachSetting?> {
            return arrayOfNulls(size)
        }
    }


}
