/*
 * Reloads products with ads from scratch and marks the state as loading while it runs. It sets
 * isLoading, runs loadProducts with a RepositoryCallCoroutine that records error text, then clears
 * isLoading and stores that text in one atomic update. The order matters because the error text is
 * final only after loadProducts returns.
 */
package app.renvovia

import kotlin.jvm.internal.Ref.ObjectRef
import ru.teltaro.android.domen.model.ProductAdLocation

class RefreshAdsCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            if (state.compareAndSet(
                    oldValue,
                    (oldValue as RenvoViaState).copy(isLoading = true)
                )
            ) break
        }
        val errorText = ObjectRef<String>()
        errorText.element = ""
        val productsSource = viewModel.productsSource
        // The holder is shared with this provider, which writes the error text that is read after
        // loading.
        val nameProvider = RepositoryCallCoroutine(viewModel, errorText)
        val placements = AttributeUtils.locationList(
            if (viewModel.mode == RenvoViaViewModel.Mode.Category) ProductAdLocation.CAT1 else ProductAdLocation.SUBCAT
        )
        val currentIds = viewModel.currentIds()
        // Unlike LoadAdsForListCoroutine, both boolean flags are passed here as true, and the ids
        // already shown go in as the last argument.
        productsSource.loadProducts(nameProvider::run, true, true, placements, currentIds)
        // Clearing isLoading and writing the error in the same copy means observers never see
        // loading finished without its error message.
        while (true) {
            val oldValue2 = state.value
            if (state.compareAndSet(
                    oldValue2,
                    (oldValue2 as RenvoViaState).copy(
                        isLoading = false,
                        errorMessage = errorText.element
                    )
                )
            ) break
        }
    }
}
