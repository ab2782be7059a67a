package extensions

import android.os.SystemClock
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import views.attachToolbar

/**
 * Each link of the text (its URLSpans) becomes a tap that hands [onClick] the link's text, at most
 * once in 500 ms; [underline] keeps the links underlined.
 */
fun TextView.setSafeClickableSpanListener(underline: Boolean, onClick: (String) -> Unit) {
    val spannable = SpannableString(text)
    var lastClick = 0L
    for (link in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(link)
        val end = spannable.getSpanEnd(link)
        val linkText = spannable.substring(start, end)
        spannable.removeSpan(link)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClick >= 500L) {
                    lastClick = now
                    onClick(linkText)
                }
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = underline
            }
        }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/** Keeps the scrolled content below [toolbar] (views.attachToolbar). */
fun View.bindScrollToolbar(toolbar: View) = attachToolbar(toolbar)
