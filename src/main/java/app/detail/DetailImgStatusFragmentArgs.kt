/*
 * Typed navigation arguments for the image detail screen, holding a selected position and an array
 * of image items; fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when
 * either key is missing or the array is null.
 */
package app.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem

data class DetailImgStatusFragmentArgs(
    val imgIntent: Int,
    val imgIntentArra: Array<ImageResponseModelItem>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailImgStatusFragmentArgs {
            // The class loader lets the bundle unparcel the app's own item class when the array is
            // read.
            bundle.classLoader = DetailImgStatusFragmentArgs::class.java.classLoader
            val __imgIntent: Int
            if (bundle.containsKey("imgIntent")) {
                __imgIntent = bundle.getInt("imgIntent")
            } else {
                throw IllegalArgumentException("Required argument \"imgIntent\" is missing and does not have an android:defaultValue")
            }
            val __imgIntentArray: Array<ImageResponseModelItem>
            if (bundle.containsKey("imgIntentArra")) {
                val __array = bundle.getParcelableArray("imgIntentArra")
                if (__array != null) {
                    // Elements are cast one by one because the bundle yields an Array<Parcelable>,
                    // which cannot be cast to the typed array as a whole; an element of another
                    // type throws ClassCastException.
                    __imgIntentArray = __array.map { it as ImageResponseModelItem }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"imgIntentArra\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imgIntentArra\" is missing and does not have an android:defaultValue")
            }
            return DetailImgStatusFragmentArgs(__imgIntent, __imgIntentArray)
        }
    }
}
