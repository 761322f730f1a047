/*
 * Holds one stock adjustment record (counts, amount, price, product, shop and audit fields) and
 * lets it travel between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and the secondary constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order, so the two sequences must always be edited together.
 */
package com.dalvotix.freshstore.store.bean

import android.os.Parcel
import android.os.Parcelable

data class StockAllotProductSelectBean(
    var   adjustmentAmount :Double,
    var   adjustmentCount :Double,
    var   adjustmentReason:String,
    var   createBy:String,
    var   createTime:String,
    var	 deleted:Boolean,
    var	 id :Long,
    var	 newInventoryCount:Double,
    var	 oldInventoryCount:Double,
    var	 orderNo :String,
    var	 price :Double,
    var	 productCode:String,
    var	 productName:String,
    var	 remarks:String?,
    var	 rowNum :Long,
    var	 serialNo:String,
    var	 shopCode:String,
    var	 shopName:String,
    var	 unit:String,
    var	 unitName:String,
    var	 updateBy:String,
    var	 updateTime:String
) : Parcelable{
    /**
     * Rebuilds an instance by reading each field by position, so any reorder, addition or type
     * change here without the matching change in writeToParcel shifts every later read. Only
     * remarks may come back null; the other strings use !!, so a null there throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(adjustmentAmount)
        parcel.writeDouble(adjustmentCount)
        parcel.writeString(adjustmentReason)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        // The boolean deleted is stored as 1 or 0, and the constructor maps any nonzero int back
        // to true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeLong(id)
        parcel.writeDouble(newInventoryCount)
        parcel.writeDouble(oldInventoryCount)
        parcel.writeString(orderNo)
        parcel.writeDouble(price)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(remarks)
        parcel.writeLong(rowNum)
        parcel.writeString(serialNo)
        parcel.writeString(shopCode)
        parcel.writeString(shopName)
        parcel.writeString(unit)
        parcel.writeString(unitName)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion Android looks up to unparcel this type; newArray supplies
     * null-filled arrays of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StockAllotProductSelectBean> {
        override fun createFromParcel(parcel: Parcel): StockAllotProductSelectBean {
            return StockAllotProductSelectBean(parcel)
        }

        override fun newArray(size: Int): Array<StockAllotProductSelectBean?> {
            return arrayOfNulls(size)
        }
    }

}
