/*
 * Fetches the category named by a ScreenEvent.Catalog and hands ToLvlTwoDirections for it to
 * ErrorHandlingFragment.handleActionClick; a null category does nothing.
 */
package app.catalog

import app.presentation.flow.ErrorHandlingFragment
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment

class CategoryOpener(
    private val fragment: CatalogFragment,
    private val event: ScreenEvent,
) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        // Any event other than ScreenEvent.Catalog fails this cast.
        val category = viewModel.fetchCategory((event as ScreenEvent.Catalog).id) ?: return
        ErrorHandlingFragment.handleActionClick(fragment, ToLvlTwoDirections(category))
    }

}
