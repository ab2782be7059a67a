/*
 * Casts the event data to a ProductMenuEvent and has the view model refresh that product's image.
 */
package app.catalog.ui

internal class ProductImageRefreshCoroutine(
    private val viewModel: ProductListViewModel,
    private val data: com.bumptech.glide.d_2
) {

    suspend operator fun invoke() {
        val product = (data as ProductMenuEvent).product
        viewModel.refreshProductImage(product, null)
    }
}
