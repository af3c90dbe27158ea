/*
 * Click handler that copies whatever text the fragment's text view shows at click time to the
 * clipboard, then confirms with a toast.
 */
package app.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment

class CopyTextClickListener(private val fragment: AapawahintoFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // requireContext throws if the fragment is detached, so the click must arrive while it is
        // attached.
        val context = fragment.requireContext()
        val text = fragment.textView.text.toString()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
        Toast.makeText(context, "Copied to Clipboard!", Toast.LENGTH_SHORT).show()
    }
}
