/*
 * Loads the cart for one outlet-map search request and writes the outcome into the view model's
 * state flow. It may first wait on the cached cart products, then marks loading, fetches from the
 * user repository, and reads the cached items and the saved address query. After each suspension
 * it stops if the request sequence or the current user id has changed, so a stale load leaves
 * state untouched. On success it stores the in-stock product ids and, when an outlet is selected,
 * starts a traced stock-sync job under a new sequence number.
 */
package app.map

import app.network.base.SuccessResult
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import kotlinx.coroutines.flow.first

internal class CartLoader(
    private val viewModel: OutletMapViewModel,
    private val requestId: Long,
    private val key: String,
) {
    suspend fun load() {
        // When the cart is enabled, this suspends until a cached products emission passes the
        // snapshot function used as the predicate of first; otherwise it skips the wait.
        if (viewModel.session.cartEnabled) {
            viewModel.session.cartProductsCache.first(
                ApplyMutationSnapshotFunction(
                    viewModel = viewModel,
                    onApplied = null,
                ),
            )
        }
        // A newer request or a different user makes this load stale
        if (requestId != viewModel.currentSearchSeq || viewModel.session.currentUserId() != key) {
            return
        }
        // compareAndSet fails if another writer replaced the state between read and write, so the
        // copy is rebuilt from the fresh value until it lands, keeping those concurrent changes.
        while (true) {
            val current = viewModel.stateFlow.value
            if (viewModel.stateFlow.compareAndSet(
                    current,
                    current.copy(
                        isLoading = true,
                    ),
                )
            ) {
                break
            }
        }
        val result = viewModel.userRepository.fetchFromRepository()
        if (requestId != viewModel.currentSearchSeq || viewModel.session.currentUserId() != key) {
            return
        }
        // A non-success result or null data clears loading and shows the repository's error text,
        // or a fixed fallback message when that text is null or blank.
        if (result !is SuccessResult || result.data == null) {
            while (true) {
                val current = viewModel.stateFlow.value
                val errorText = result.errorMessage.orEmpty().ifBlank { "Не удалось загрузить корзину. Попробуйте позже" }
                if (viewModel.stateFlow.compareAndSet(
                        current,
                        current.copy(
                            isLoading = false,
                            errorMessage = errorText,
                        ),
                    )
                ) {
                    break
                }
            }
            return
        }
        // Both reads suspend, which is why the staleness check is repeated right after them; the
        // items come from the basket cache rather than from result.data.
        val products = (viewModel.userRepository as BasketRepositoryImpl).cartItemsCache.first()
        val manualAddressQuery = (viewModel.cartRepository as OutletRepositoryImpl).settings.loadQuery()
        if (requestId != viewModel.currentSearchSeq || viewModel.session.currentUserId() != key) {
            return
        }
        // Only in-stock products give ids, while isActive counts all products: one out-of-stock
        // item yields an empty list but isActive true.
        viewModel.pendingProducts =
            products
                .filter { product -> product.inStock }
                .mapTo(mutableListOf<String>()) { product -> product.id }
        viewModel.isListMode = false
        viewModel.isActive = products.isNotEmpty()
        while (true) {
            val current = viewModel.stateFlow.value
            val selectedTotal = OutletMapViewModel.hasAnyPricedProduct(products)
            val selectedPromocodeValid = viewModel.hasValidPromocode()
            // With a valid promocode the current showPricedTotal is kept; otherwise it is
            // recomputed from the products, the same value as selectedTotal.
            val displayedTotal =
                if (viewModel.hasValidPromocode()) {
                    current.showPricedTotal
                } else {
                    OutletMapViewModel.hasAnyPricedProduct(products)
                }
            if (viewModel.stateFlow.compareAndSet(
                    current,
                    current.copy(
                        isLoading = false,
                        errorMessage = "",
                        manualAddressQuery = manualAddressQuery,
                        hasPricedProducts = selectedTotal,
                        promocodeValid = selectedPromocodeValid,
                        showPricedTotal = displayedTotal,
                    ),
                )
            ) {
                break
            }
        }
        if (viewModel.isActive) {
            viewModel.maybeRefreshOutlet()
        }
        // Without a selected outlet the load ends here; otherwise the fresh sequence and current
        // session id go into the sync job stored in searchJob.
        val outletId = viewModel.selectedOutletId ?: return
        val seq = viewModel.nextRequestSeq()
        val sessId = viewModel.stateFlow.value.sessionId
        viewModel.searchJob =
            viewModel.launchTracedAsync(
                viewModel,
                block =
                    ApplyCartStock(
                        syncBlock =
                            BasketSyncCoroutine(
                                viewModel = viewModel,
                                outletId = outletId,
                                sessId = sessId,
                                seq = seq,
                            ),
                        viewModel = viewModel,
                        seq = seq,
                        selectedOutletId = outletId,
                    ),
            )
    }
}
