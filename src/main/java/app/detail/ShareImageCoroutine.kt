/*
 * Coroutine body that shares the image at the detail pager's current position. It loads the
 * bitmap, writes it as a PNG into the app's external pictures directory, turns the file into a
 * FileProvider content URI and opens a share chooser. On a file error it logs and returns without
 * sharing.
 */
package app.detail

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import android.graphics.Bitmap

class ShareImageCoroutine(private val fragment: DetailImgStatusFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareImage()

    suspend fun shareImage() {
        val currentItem = fragment.imageList!![fragment.rvDetailImageVP.currentItem]
        val imageUrl = currentItem.imageLink
        val bitmap = DetailImgStatusFragment.loadBitmap(fragment, imageUrl)


        // The chooser opens only once the file is written.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        var bitmapUri: Uri? = null
        try {
            // The millisecond timestamp gives each share a new file name, so earlier files are
            // kept, not overwritten.
            val file = File(
                fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "Nepali Love Status" + System.currentTimeMillis() + ".png"
            )
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // declared provider whose paths include the file.
            bitmapUri = FileProvider.getUriForFile(
                fragment.requireContext(),
                "com.brivotro.nepalilovestatuswithphotoes.provider",
                file
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
        fragment.startActivity(
            Intent.createChooser(
                intent,
                "Share image via"
            )
        )
    }
}
