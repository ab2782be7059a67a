package app.productactions

import app.minorder.ResponseMapper
import app.network.base.executeSafely
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.DispatchRepositoryCall

class LoadSaleJob(
    private val viewModel: SaleDetailsViewModel,
    private val saleId: String,
) {
    suspend operator fun invoke() {
        // Loading is flagged before the request so the screen shows progress while it runs.
        viewModel.state.update { it.copy(isLoading = true) }
        val sale = executeSafely(
            call = DispatchRepositoryCall(viewModel.repository, saleId),
            onOK = ResponseMapper(SaleResponseMapper::invoke),
            null,
        ).value
        val relatedProducts = sale?.relatedProducts
        // Started even when the sale is null, with a null list.
        viewModel.async(viewModel) { LoadRelatedProductsJob(viewModel, relatedProducts)() }
        // One update clears loading and sets the sale, so neither is seen without the other.
        viewModel.state.update { it.copy(isLoading = false, sale = sale) }
    }
}
