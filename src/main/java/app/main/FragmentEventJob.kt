/*
 * Reads one snapshot of the view model's state, finds a header section in it and turns the item at
 * the given position into product-of-the-day actions sent back to the same view model.
 */
package app.main

import app.product.adapter.CartSummaryItem
import app.product.adapter.ProductChangedItem
import kotlinx.coroutines.flow.firstOrNull
import ru.teltaro.android.presentation.screen.main.MainFragment
import sorting.SectionComparator
import ru.teltaro.android.domen.model.product.Product

/**
 * Sends view actions for the products of the header item at the given position.
 */
internal suspend fun fragmentEventJob(fragment: MainFragment, position: Int) {
    // Only the first emitted state is read; a null state or an empty flow ends the job.
    val mainUiState = fragment.viewModel.state.firstOrNull() as MainUiState? ?: return

    // Sections are sorted with SectionComparator(2) before the first HeaderSection is taken; with
    // none, the job returns.
    val productChangesSection = (mainUiState.rowSections as List<RowSection>)
        .sortedWith(SectionComparator(2))
        .asSequence()
        .filter {
            it is HeaderSection
        }
        .firstOrNull()
        ?: return
    val headerItems = (productChangesSection as HeaderSection).items

    // An out-of-range position yields null, which matches no branch, so nothing is sent.
    val item = headerItems.getOrNull(position)
    when (item) {
        is CartSummaryItem -> {
            // A cart summary pair sends one action for its first product and a second only when
            // its second product is non-null.
            fragment.viewModel.handleAction(
                ViewProductOfTheDayAction(item.item.first as Product)
            )
            (item.item.second as Product?)?.let {
                fragment.viewModel.handleAction(
                    ViewProductOfTheDayAction(it)
                )
            }
        }

        is ProductChangedItem -> {
            fragment.viewModel.handleAction(
                ViewProductOfTheDayAction(item.item)
            )
        }
    }
}
