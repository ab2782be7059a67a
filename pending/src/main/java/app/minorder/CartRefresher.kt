/*
 * Runs the view model's loadTomorrowItems when invoked; CartErrorHandler launches it after a
 * successful action.
 */
package app.minorder

@Suppress("FunctionName")
class CartRefresher(
    private val viewModel: CartAvailabilityViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadTomorrowItems()
    }
}
