package viewutil

import android.view.View

/** Kind 1: stops the view's running animation once the view leaves the window. */
class UpdateProductCountFetchContinuation(private val view: View, private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        if (kind == 1) view.animate().cancel()
        v.removeOnAttachStateChangeListener(this)
    }
}
