/*
 * Coroutine body that loads the image at the detail pager's current position as a bitmap, installs
 * it as the device wallpaper and then reports success.
 */
package app.detail

import android.app.WallpaperManager
import app.util.showMessage
import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment
import kotlinx.coroutines.CoroutineScope

class SetWallpaperCoroutine(private val fragment: DetailImgStatusFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setWallpaper()


    suspend fun setWallpaper() {
        // imageList must be set and cover the pager's current index, or this throws.
        val currentItem = fragment.imageList!![fragment.rvDetailImageVP.currentItem]
        val imageUrl = currentItem.imageLink
        val bitmap = DetailImgStatusFragment.loadBitmap(fragment, imageUrl)
        WallpaperManager.getInstance(fragment.requireContext()).setBitmap(bitmap)
        fragment.requireContext().showMessage("Wallpaper set successfully")
    }
}
