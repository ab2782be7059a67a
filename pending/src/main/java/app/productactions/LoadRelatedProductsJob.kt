package app.productactions

import app.interactor.RepositoryCallCoroutine
import ru.teltaro.android.domen.model.product.Product

/**
 * The related products list may be null and is passed on unchanged.
 */
class LoadRelatedProductsJob(
    private val viewModel: SaleDetailsViewModel,
    private val relatedProducts: List<Product>?,
) {
    suspend operator fun invoke() = viewModel.sessionRepository.execute(
        RepositoryCallCoroutine(viewModel, relatedProducts),
    )
}
