/*
 * Carries a recommended product between Android components through a Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order. Each nullable Int, Boolean
 * or Delivery is preceded by an int presence flag, where 0 means null.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendGoods(
        val selected: Boolean,
        val recommend_coach_id: String,
        val product_id: Int,
        val product_type: String,
        val amount: Int? = null, //销售数量
        val specificationId: String? = null,
        val name: String? = null,
        val cover: String? = null,
        val price: String? = null,
        val spec_name: MutableList<String>? = null,
        val spec_value: MutableList<String>? = null,
        val pick_up: Delivery? = null,
        val is_virtual: Boolean? = null,
        val is_coupon: Boolean? = null,
        val discount: String? = null
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which the Android Parcelable framework looks up by
         * name when it rebuilds instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendGoods> {
            override fun createFromParcel(parcel: Parcel): RecommendGoods = RecommendGoods(parcel)
            override fun newArray(size: Int): Array<RecommendGoods?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later read. recommend_coach_id and product_type use !!, so a null string in the parcel
     * throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else Delivery.CREATOR.createFromParcel(parcel) as Delivery,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(recommend_coach_id)
        parcel.writeInt(product_id)
        parcel.writeString(product_type)
        // The flag lets the reader skip the value when it is absent: amount = 3 writes 1 then 3,
        // and null writes only 0.
        parcel.writeInt(if (amount == null) 0 else 1)
        amount?.let { parcel.writeInt(it) }
        parcel.writeString(specificationId)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(price)
        // A null list written here comes back as null from createStringArrayList, so null lists
        // survive the round trip.
        parcel.writeStringList(spec_name)
        parcel.writeStringList(spec_value)
        parcel.writeInt(if (pick_up == null) 0 else 1)
        // Delivery writes its own fields inline with no length prefix, and the constructor reads
        // them back through Delivery.CREATOR.
        pick_up?.writeToParcel(parcel, 0)
        parcel.writeInt(if (is_virtual == null) 0 else 1)
        // Null, false and true get distinct encodings: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1.
        is_virtual?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (is_coupon == null) 0 else 1)
        is_coupon?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(discount)
    }
}
