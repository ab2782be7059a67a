/*
 * Runs loadTomorrowItems; CartSyncRunner launches it alongside its own basket fetch.
 */
package app.minorder

@Suppress("FunctionName")
class CartReloader(
    private val viewModel: CartAvailabilityViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadTomorrowItems()
    }
}
