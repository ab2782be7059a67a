package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the sale cards of the sales list: a side margin and a gap below each card, 16dp each.
 */
class SalesListSpacesItemDecoration : RecyclerView.ItemDecoration() {
    private val spacePx = (16 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacePx
        outRect.right = spacePx
        outRect.bottom = spacePx
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacePx
        }
    }
}
