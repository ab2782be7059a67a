package app.referral

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatType
import app.common.DateFormatter
import app.common.ViewUtils
import app.decoration.ItemDecorator
import app.util.AppUtils
import ru.teltaro.android.R
import ru.teltaro.android.presentation.holder.ReferralHolder

/** Draws a referral's join date at the top left of its row. */
class ReferralDateDecoration(context: Context) : ItemDecorator {
  val textPaint: TextPaint =
    TextPaint().apply {
      typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
      style = Paint.Style.FILL
      textSize = ViewUtils.dp(13).toFloat()
      letterSpacing = 0f
      isAntiAlias = true
      setPathEffect(null)
      color = context.getColor(R.color.black)
      // Assigning flags replaces every flag set earlier, leaving only anti-aliasing.
      flags = Paint.ANTI_ALIAS_FLAG
    }

  override fun drawOver(
    canvas: Canvas,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    if (AppUtils.isJoinDateChanged(parent, view)) {
      // Throws ClassCastException if this row's holder is not a ReferralHolder.
      val vh = parent.getChildViewHolder(view) as ReferralHolder
      val str = DateFormatter.format(vh.referral?.joinDate, DateFormatType.FULL_MONTH)
      canvas.save()
      // The y argument is the text baseline, so the date is drawn above the row's top edge, 20dp
      // in from its left.
      canvas.drawText(str, (view.left + ViewUtils.dp(20)).toFloat(), view.top.toFloat(), textPaint)
      canvas.restore()
    }
  }
}
