/*
 * Loads another page of products in append mode, leaving out the ids already shown, and then
 * writes the error text from that load into the shared state. The page-title call goes to
 * loadProducts as a function reference, and it fills the shared errorText holder each time it
 * runs. The holder is read only after loadProducts returns, so the state gets whatever text the
 * last call left.
 */
package app.renvovia

import kotlin.jvm.internal.Ref.ObjectRef
import ru.teltaro.android.domen.model.ProductAdLocation

class LoadAdsForListCoroutine(
    private val viewModel: RenvoViaViewModel,
    private val currentIds: List<*>,
    private val nextPage: Int
) {
    suspend fun run() {
        // Mutable holder shared with LoadPageTitleCoroutine; it starts empty and is overwritten
        // each time the title call runs.
        val errorText = ObjectRef<String>()
        errorText.element = ""
        val pageTitleCall = LoadPageTitleCoroutine(viewModel, nextPage, errorText)
        val consumerName = viewModel.productsSource
        // Category mode uses the CAT1 ad location; every other mode uses SUBCAT.
        val placements = AttributeUtils.locationList(
            if (viewModel.mode == RenvoViaViewModel.Mode.Category) ProductAdLocation.CAT1 else ProductAdLocation.SUBCAT
        )
        // The first flag keeps its default value
        consumerName.loadProducts(
            pageTitleCall::run,
            append = true,
            locations = placements,
            excludedIds = currentIds
        )
        val state = viewModel.state
        // Compare-and-set loop: if another writer changed the state between the read and the set,
        // it reads again and retries, so no concurrent update is lost.
        while (true) {
            val oldValue = state.value
            if (state.compareAndSet(
                    oldValue,
                    (oldValue as RenvoViaState).copy(errorMessage = errorText.element)
                )
            ) break
        }
    }
}
