package app.detail

import android.app.WallpaperManager
import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment

class SetWallpaperCoroutine(private val fragment: DetailImgStatusFragment) {


    /**
     * The image list must be non-null, and the pager position must index into it.
     */
    suspend fun setWallpaper() {
        val currentItem = fragment.imageList!![fragment.rvDetailImageVP.currentItem]
        val imageUrl = currentItem.imageLink
        // The bitmap is loaded before the wallpaper is set.
        val bitmap = fragment.loadBitmap(imageUrl)
        WallpaperManager.getInstance(fragment.requireContext()).setBitmap(bitmap)
        fragment.requireContext().showMessage("Wallpaper set successfully")
    }
}
