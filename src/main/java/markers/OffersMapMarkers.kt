/*
 * Draws the bubble behind a map cluster and names how fully a pharmacy holds a basket line. The
 * drawable paints one circle twice, filled and then stroked, and hands alpha and colour filter to
 * both paints so the fill and ring fade and tint together.
 */
package markers

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** How much of a basket line a pharmacy holds. */
enum class ItemAvailability { FULL, PARTIAL, MISSING }

/** A cluster's bubble: a filled circle with a ring ([ringColor]) of [ringWidth] pixels. */
class ClusterBackgroundDrawable(
    private val fillColor: Int,
    private val ringColor: Int,
    private val shadowColor: Int,
    private val ringWidth: Float,
) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ringColor; style = Paint.Style.STROKE; strokeWidth = ringWidth }

    override fun draw(canvas: Canvas) {
        // A stroke is centred on its path, so the radius is pulled in by half the ring width: a
        // 48×40 box with a 4 px ring gives 40 / 2 − 2 = 18, and the ring's outer edge meets the
        // shorter side.
        val radius = minOf(bounds.width(), bounds.height()) / 2f - ringWidth / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, fill)
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, ring)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        ring.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        ring.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
