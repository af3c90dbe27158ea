/*
 * Click handler that copies a favorite item's status text to the system clipboard, using the
 * adapter's context, and confirms with a short toast.
 */
package app.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.favorite.FavModel

class CopyItemClickListener(
    private val host: FavoriteAdapter,
    private val item: FavModel
) : View.OnClickListener {


    override fun onClick(v: View?) {
        var clipboard =
            host.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the content copied is the item's status string.
        var clip = ClipData.newPlainText("text label", item.status)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(host.context, "copied", Toast.LENGTH_SHORT).show()
    }
}
