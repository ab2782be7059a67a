/*
 * Refreshes the product only when the state has a user profile; otherwise it sets the auth dialog
 * flag in the state instead.
 */
package app.renvovia

import ru.teltaro.android.domen.model.product.Product

class RefreshProductCoroutine(
    private val viewModel: RenvoViaViewModel,
    private val product: Product
) {
    suspend fun run() {
        val state = viewModel.state
        if ((state.value as RenvoViaState).hasUserProfile()) {
            viewModel.refreshProduct(product)
        } else {
            // Retried compare-and-set, so the flag lands on the latest state even if another
            // update happens at the same time.
            while (true) {
                val oldValue = state.value
                if (state.compareAndSet(
                        oldValue,
                        (oldValue as RenvoViaState).copy(showAuthDialog = true)
                    )
                ) break
            }
        }
    }
}
