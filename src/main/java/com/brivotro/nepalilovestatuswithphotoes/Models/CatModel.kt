/*
 * Holds a category entry made of two ints and a name, and lets it travel through an Android
 * Parcel.
 */
package com.brivotro.nepalilovestatuswithphotoes.Models

import android.os.Parcel
import android.os.Parcelable

data class CatModel( val catId: Int, val imageId: Int, val categoryName: String):
    Parcelable
    {
        override fun describeContents(): Int {
            return 0
        }

        // The write order here must match the read order in createFromParcel.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(catId)
            out.writeInt(imageId)
            out.writeString(categoryName)
        }

        companion object CREATOR: Parcelable.Creator<CatModel>{

            override fun createFromParcel(parcel: Parcel): CatModel {
                // Fields are read back in write order: catId, imageId, then categoryName. The !!
                // throws if the string read back is null.
                return CatModel(parcel.readInt(), parcel.readInt(), parcel.readString()!!)

            }

            override fun newArray(size: Int): Array<CatModel?> {
                return arrayOfNulls(size)

            }
        }
    }
