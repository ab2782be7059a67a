/*
 * Loads a sale by id, updating the UI state before and after the repository call, while related
 * products load in their own coroutine launched on the view model.
 */
package app.productactions

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoadSaleJob(
    private val viewModel: SaleDetailsViewModel,
    private val saleId: String,
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update { SaleDetailsUiState.copy(it as SaleDetailsUiState, null, false, false, false, 0, true, null, null, 479) }
        val sale = viewModel.repository.loadSale(saleId)
        val relatedProducts = sale?.relatedProducts
        // Launched rather than awaited, so the sale reaches state without waiting for related
        // products; a null sale passes a null list.
        viewModel.launch { LoadRelatedProductsJob(viewModel, relatedProducts)() }
        // Unlike the first update, the sixth flag is false and the loaded sale is stored.
        viewModel.stateFlow.update { SaleDetailsUiState.copy(it as SaleDetailsUiState, null, false, false, false, 0, false, sale, null, 351) }
    }
}
