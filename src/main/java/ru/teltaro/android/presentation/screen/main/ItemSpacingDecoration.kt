package ru.teltaro.android.presentation.screen.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx

/**
 * Even gaps between a list's items (missing class of the home screen): along a horizontal row
 * before every item but the first; in a vertical list above every row but the first, and with
 * more than one column, the gap shared out between the columns.
 */
class ItemSpacingDecoration(
    private val spanCount: Int = 1,
    private val spacingByDp: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = spacingByDp.dpToPx()
        if (orientation == RecyclerView.HORIZONTAL) {
            if (position > 0) outRect.left = spacing
            return
        }
        if (position >= spanCount) outRect.top = spacing
        if (spanCount > 1) {
            val column = position % spanCount
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }
}
