/*
 * Child is a recursive category tree node: writeToParcel flattens it depth-first into a Parcel,
 * and Creator rebuilds it by reading the fields back in exactly the same order.
 */
package com.valsarex.coach.model

import android.os.Parcel
import android.os.Parcelable

data class Child(val category_id: Int, val children: List<Child>, val cover: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(category_id)
        // Writing the child count before the children lets createFromParcel know how many nested
        // nodes to read before it reaches cover and name.
        writeInt(children.size)
        for (child in children){
            child.writeToParcel(this,0)
        }
        writeString(cover)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Child> = Creator()
    }
    //从Parcel读取（反序列化）
    class Creator : Parcelable.Creator<Child> {

        override fun createFromParcel(source: Parcel): Child {
            val category_id = source.readInt()
            val list_size = source.readInt()

            // Each element recurses through CREATOR, so a node with two leaf children reads two
            // complete subtrees in order before its own cover.
            val children = Array<Child>(list_size, {
                //读取每个子项
                    i ->
                CREATOR.createFromParcel(source)

            }).toList()
            val cover = source.readString()!!
            val name = source.readString()!!

            //创建并返回Parcelable对象
            return Child(
                    category_id,
                    children,
                    cover,
                    name
            )
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }
}
