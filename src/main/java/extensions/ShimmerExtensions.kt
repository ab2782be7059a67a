package extensions

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shows and runs the skeleton while active; stops and hides it otherwise.
 */
fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
    if (active) {
        visibility = View.VISIBLE
        startShimmer()
    } else {
        stopShimmer()
        visibility = View.GONE
    }
}
