/*
 * Renders a cluster icon by inflating the cluster layout, setting its count text, measuring and
 * laying it out at a fixed size, and drawing it into a bitmap. Results are cached per count in a
 * map, so each count is rendered once per instance.
 */
package renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.yandex.runtime.image.ImageProvider
import ru.teltaro.android.databinding.LayoutClusterBinding

/** Cluster icons: the cluster layout with its outlet count, drawn into a bitmap once per count. */
class ViewImageProvider(private val context: Context) {
    private val icons = HashMap<Int, ImageProvider>()

    fun forCount(count: Int): ImageProvider = icons.getOrPut(count) {
        val binding = LayoutClusterBinding.inflate(LayoutInflater.from(context))
        binding.pinTextView.text = count.toString()
        val view = binding.root
        // The layout's 40 dp circle
        val spec = View.MeasureSpec.makeMeasureSpec((40 * context.resources.displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // coerceAtLeast(1) keeps createBitmap from throwing when the measured size is 0.
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        ImageProvider.fromBitmap(bitmap, true, "cluster_$count")
    }
}
