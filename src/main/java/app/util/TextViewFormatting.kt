package app.util

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [text] with its HTML markup (bold, links, line breaks) applied. */
fun TextView.setFormattedText(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
