/*
 * Collects the products source's flow into a CategoryStateUpdater tagged with index 2.
 */
package app.renvovia

class AwaitDispatcherCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        viewModel.productsSource.flowAdapter.collect(CategoryStateUpdater(viewModel, 2))
    }
}
