package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.yandex.runtime.image.ImageProvider
import kotlin.math.roundToInt
import offersmap.ListHeaderState

/** [value] dp in pixels. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

/** The layout [layoutId] inflated on its own. */
fun Context.inflate(layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId, null, false)

/** The list header after a scroll: expanded at the top, collapsed on a scroll down, expanded again on a scroll up. */
fun resolveListHeaderState(canScrollUp: Boolean, dy: Int, current: ListHeaderState): ListHeaderState = when {
    !canScrollUp -> ListHeaderState.TOP
    dy > 0 -> ListHeaderState.COLLAPSED
    dy < 0 -> ListHeaderState.EXPANDED
    current == ListHeaderState.TOP -> ListHeaderState.EXPANDED
    else -> current
}

/** While blocked, the view's touches go nowhere behind it. */
fun View.setTouchBlocked(blocked: Boolean) {
    isClickable = blocked
}

/** The view measured, laid out and drawn into a bitmap for the map, under [id]. */
fun View.toImageProvider(id: String): ImageProvider {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(unspecified, unspecified)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return ImageProvider.fromBitmap(bitmap, true, id)
}
