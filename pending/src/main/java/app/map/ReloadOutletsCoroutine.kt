/*
 * Delegates to the view model's updateFavorites for the given cart id.
 */
package app.map

internal class ReloadOutletsCoroutine(
    private val viewModel: OutletsMapViewModel,
    private val cartId: String,
) {
    suspend fun invokeSuspend() {
        viewModel.updateFavorites(cartId)
    }
}
