/*
 * Collects the view model's cart products flow into a CategoryStateUpdater tagged with index 3.
 */
package app.renvovia

class LaunchThirdJobCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        viewModel.cartProducts.collect(CategoryStateUpdater(viewModel, 3))
    }
}
