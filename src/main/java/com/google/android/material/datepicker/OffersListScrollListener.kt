/*
 * Keeps the offers list's header in step with scrolling: each scroll event works out the next
 * header state and applies it only when it differs.
 */
package com.google.android.material.datepicker

import androidx.recyclerview.widget.RecyclerView
import common.resolveListHeaderState
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

/** The offers list scrolled: its header expands or collapses. */
class OffersListScrollListener(private val binding: DialogOffersMapBinding, private val dialog: OffersMapDialog) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) is false at the very top of the list; dy is this step's scroll
        // distance.
        val next = resolveListHeaderState(recyclerView.canScrollVertically(-1), dy, dialog.renderStateHeader)
        // Comparing first leaves an unchanged header alone on each scroll event.
        if (next != dialog.renderStateHeader) dialog.updateListHeader(next, true)
    }
}
