/*
 * Extensions on ContentRepository that fetch product lists through its source. The first turns the
 * result of loadProductsPage(1, 9) into a list and a total. The other two run a featured search
 * and a search sorted by popularity with value 10.
 */
package app.products

import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.product.Products
import util.orZero

suspend fun ContentRepository.fetchPageProducts(): Products {
    val page = source.loadProductsPage(1, 9)
    val paginatedList = page.value
    // A null page result gives an empty list, and the total is passed through orZero.
    val productsList = paginatedList?.list ?: emptyList()
    val totalCount = paginatedList?.pagination?.total.orZero()
    return Products(productsList, totalCount)
}

suspend fun ContentRepository.fetchFeaturedProducts(): Products? {
    return source.searchProductsDefault(featured = true).value
}

suspend fun ContentRepository.searchPopularProducts(): Products? {
    return source.searchProductsDefault(value = 10, productsSort = ProductsSort.SORT_POPULAR.type).value
}
