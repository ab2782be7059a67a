package zoom

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import ru.teltaro.android.presentation.view.scalable_container.ScaleContainer2

/** Moves the view's pivot along one axis (0: x, 1: y) as the animator runs. */
class PivotUpdateListener(private val view: View, private val axis: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (axis == 0) view.pivotX = value else view.pivotY = value
    }
}

/** The snap animation's ends: kind 1 (start) sets the container's animating flag, kind 0 (end) clears it. */
class ScaleAnimationAction(private val container: ScaleContainer2, private val kind: Int) : Runnable {
    override fun run() {
        container.animating = kind == 1
    }
}

/** The container's gestures: a double tap zooms (or resets), a scroll drags the zoomed content. */
class ZoomGestureListener(private val container: ScaleContainer2) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        ScaleContainer2.onDoubleTapZoom(container, e)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        ScaleContainer2.dragContent(container, e2)
        return true
    }
}
