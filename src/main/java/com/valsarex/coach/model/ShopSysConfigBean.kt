/*
 * ShopSysConfigBean holds shop configuration as scalars, string lists and lists of nested
 * Parcelable objects, and it can be flattened into a Parcel and rebuilt from one. writeToParcel
 * writes the fields in constructor-parameter order. Each object list is written as a count
 * followed by each element's own writeToParcel output, and each string list is written with
 * writeStringList. Creator.createFromParcel reads the values in exactly that order and passes them
 * by position to the constructor. Any reorder, addition or removal of a field must therefore
 * change both methods together, or every later read will be misaligned.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class ShopSysConfigBean(
    val appointment_countdown: Int,
    val banner: List<BannerBean>,
    val campaign: List<Campaign>,
    val course: List<CategoryBean>,
    val current_time: Int,
    val drink: List<CategoryBean>,
    val equipment: List<CategoryBean>,
    val express_price: Int,
    val food: List<CategoryBean>,
    val gym_brand: List<GymBrand>,
    val gym_types: List<String>,
    val landmark: List<Landmark>,
    val limit_days: Int,
    val limit_period: String,
    val market_parts: List<MarketPart>,
    val nutrition: List<CategoryBean>,
    val open_city: List<String>,
    val order_countdown: Int,
    val periods: List<String>,
    val ticket: List<CategoryBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(appointment_countdown)
            // The count goes first so that the reader's List(size) knows how many elements follow;
            // an empty list writes only 0.
            writeInt(banner.size)
            banner.forEach {
                // Elements are written inline with no class header, so the reader must call that
                // element type's CREATOR directly rather than reading by class name.
                it.writeToParcel(parcel,0)
            }
            writeInt(campaign.size)
            campaign.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(course.size)
            course.forEach {
                it.writeToParcel(parcel,0)
            }
            // Plain ints such as current_time sit between lists at a fixed position; moving one
            // shifts every later read.
            writeInt(current_time)
            writeInt(drink.size)
            drink.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(equipment.size)
            equipment.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(express_price)
            writeInt(food.size)
            food.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(gym_brand.size)
            gym_brand.forEach {
                it.writeToParcel(parcel,0)
            }
            // writeStringList records its own length, so no separate size int is written;
            // createStringArrayList reads it back.
            writeStringList(gym_types)
            writeInt(landmark.size)
            landmark.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(limit_days)
            writeString(limit_period)
            writeInt(market_parts.size)
            market_parts.forEach {
                it.writeToParcel(parcel,0)
            }
            writeInt(nutrition.size)
            nutrition.forEach {
                it.writeToParcel(parcel,0)
            }
            writeStringList(open_city)
            writeInt(order_countdown)
            writeStringList(periods)
            writeInt(ticket.size)
            ticket.forEach {
                it.writeToParcel(parcel,0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopSysConfigBean> {
        // Lists are read as a size followed by that many elements, mirroring writeToParcel
        override fun createFromParcel(parcel: Parcel): ShopSysConfigBean {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in
            // parameter order, and List(n) runs its lambda for indices 0 to n-1, which restores
            // the elements in the order they were written.
            return ShopSysConfigBean(
                parcel.readInt(),
                List(parcel.readInt()) { BannerBean.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Campaign.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { GymBrand.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { Landmark.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                List(parcel.readInt()) { MarketPart.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<ShopSysConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopSysConfigBean> = Creator()
    }
}
