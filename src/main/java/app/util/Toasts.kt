package app.util

import android.content.Context
import android.widget.Toast

/**
 * Shows [text] in a short toast.
 */
fun Context.showMessage(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
