/*
 * A Parcelable district with a list of DistrictValue entries, flattened as the name, the entry
 * count, then each entry, and rebuilt by CREATOR reading in that same order.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class Landmark(
    val district_name: String,
    val district_values: List<DistrictValue>
) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(district_name)
        // The count is written before the entries so the reader knows how many to parse.
        parcel.writeInt(district_values.size)
        for(districtvalue in district_values){
            districtvalue.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Landmark> {
        override fun createFromParcel(parcel: Parcel): Landmark {
            val district_name = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<DistrictValue>(size)
            // Runs size times and does not use the counter, so a size of 3 reads three entries and
            // a size of 0 reads none.
            for(i in size downTo 1){
                list.add(DistrictValue.createFromParcel(parcel))
            }
            return Landmark(district_name,list)
        }

        override fun newArray(size: Int): Array<Landmark?> {
            return arrayOfNulls(size)
        }
    }
}
