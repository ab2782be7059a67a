package app.banner.details

import app.interactor.RepositoryCallCoroutine
import app.products.ProductsSource
import ru.teltaro.android.domen.model.product.Product

class RelatedProductsLoader(
    private val viewModel: BannerDetailsViewModel,
    private val relatedProducts: List<Product>?
) {
    /**
     * relatedProducts can be null when the banner failed to load.
     */
    suspend fun load() {
        val interactor = viewModel.interactor
        ProductsSource.load(
            interactor,
            RepositoryCallCoroutine(
                relatedProducts,
                viewModel,
                14
            )
        )
    }
}
