/*
 * Draws a referral's join date as a header above rows: each attached row's formatted date is
 * compared with that of the row one adapter position above, and text is drawn only when they
 * differ or the row is first. One paint object serves every draw.
 */
package app.referral

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.orders.adapter.ReferralViewHolder
import app.ui2.DateFormat2
import app.ui2.DateFormatter
import app.ui2.ViewUtils
import ru.teltaro.android.R

/** Draws a referral's join date at the top left of its row. */
class ReferralDateDecoration(context: Context) : RecyclerView.ItemDecoration() {
  val textPaint: TextPaint =
    TextPaint().apply {
      typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
      style = Paint.Style.FILL
      textSize = ViewUtils.dpToPx(13).toFloat()
      letterSpacing = 0f
      isAntiAlias = true
      setPathEffect(null)
      color = context.getColor(R.color.black)
      flags = Paint.ANTI_ALIAS_FLAG
    }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    for (i in 0 until parent.childCount) drawOver(canvas, parent.getChildAt(i), parent)
  }

  private fun joinDate(holder: RecyclerView.ViewHolder?) = (holder as? ReferralViewHolder)?.referral?.joinDate?.let { DateFormatter.format(it, DateFormat2.FULL_MONTH) }

  // The date shows on the first row of each join date.
  private fun drawOver(canvas: Canvas, view: View, parent: RecyclerView) {
    val position = parent.getChildAdapterPosition(view)
    // The row above may not be laid out; then its holder is null, its date is null and differs
    // from this row's, so the topmost visible row with a date gets a header.
    if (position == 0 || joinDate(parent.findViewHolderForAdapterPosition(position - 1)) != joinDate(parent.getChildViewHolder(view))) {
      val str = joinDate(parent.getChildViewHolder(view)) ?: return
      canvas.save()
      // The y value is the text baseline, so the date is drawn upward from the row's top edge.
      canvas.drawText(str, (view.left + ViewUtils.dpToPx(20)).toFloat(), view.top.toFloat(), textPaint)
      canvas.restore()
    }
  }
}
