/*
 * Loads the banner's related products through the interactor with clear = true. The list of ids,
 * which may be null, is passed to a repository call built with the view model and 14.
 */
package app.banner.details

import app.interactor.RepositoryCallCoroutine

class RelatedProductsLoader(
    private val viewModel: BannerDetailsViewModel,
    private val relatedProducts: List<String>?
) {
    suspend fun load() {
        val interactor = viewModel.interactor
        interactor.loadProducts(
            RepositoryCallCoroutine(
                relatedProducts,
                viewModel,
                14
            ),
            clear = true,
        )
    }
}
