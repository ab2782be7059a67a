/*
 * Asks the session repository to load products for the related-product list through a repository
 * call object built from the view model and that list, which may be null.
 */
package app.productactions

import app.interactor.RepositoryCallCoroutine

class LoadRelatedProductsJob(
    private val viewModel: SaleDetailsViewModel,
    private val relatedProducts: List<String>?,
) {
    /**
     * Every call from this job passes clear = true.
     */
    suspend operator fun invoke() = viewModel.sessionRepository.loadProducts(
        RepositoryCallCoroutine(viewModel, relatedProducts), clear = true,
    )
}
