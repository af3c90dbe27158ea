/*
 * One image entry that Gson parses from the JSON keys category and image_link, made parcelable so
 * it can be passed between Android components.
 */
package com.brivotro.nepalilovestatuswithphotoes.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageResponseModelItem(
    @SerializedName("category")
    val category: String,
    @SerializedName("image_link")
    val imageLink: String
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * category is written before imageLink, and createFromParcel reads the two strings in this
     * same order. Changing only one side would swap the two fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(imageLink)


    }


    companion object CREATOR: Parcelable.Creator<ImageResponseModelItem>{

        override fun createFromParcel(parcel: Parcel): ImageResponseModelItem {
            return ImageResponseModelItem(parcel.readString()!!, parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<ImageResponseModelItem?> {
            return arrayOfNulls(size)

        }
    }
}
