package touch

import android.view.MotionEvent
import android.view.View

/** Keeps the touches of a field inside a scrolling parent to the field itself. */
class ConsumeTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
