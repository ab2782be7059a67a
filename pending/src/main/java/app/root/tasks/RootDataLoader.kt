/*
 * Collects the basket repository's cart items cache into a RootStateListener tagged 1, suspending
 * while collection runs.
 */
package app.root.tasks

import app.repository.bridge.RepositoryBridge
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

internal class RootDataLoader(
    private val source: RepositoryBridge,
    private val viewModel: RootViewModel,
) {

    suspend fun run() {
        // The cast throws ClassCastException unless source is a BasketRepositoryImpl.
        val flow = (source as BasketRepositoryImpl).cartItemsCache
        val collector = RootStateListener(viewModel, 1)
        flow.collect(collector)
    }
}
