package interpolation

import android.view.animation.Interpolator

/** The image viewer's zoom and pivot easing: kind 1 decelerates (fast start, soft end); other kinds run linearly. */
class ZoomInterpolator(private val kind: Int) : Interpolator {
    override fun getInterpolation(input: Float): Float = if (kind == 1) 1f - (1f - input) * (1f - input) else input
}
