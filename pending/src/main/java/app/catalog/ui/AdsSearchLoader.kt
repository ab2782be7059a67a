/*
 * Starts, in the view model's scope, a product search built from the query, sort, applied filters
 * and page size. It passes that search to ProductsSource.fetchProducts with the ad placement
 * settings and the products already shown. The search lambda saves the response message in a
 * local, which is written to state afterwards.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import app.products.ProductsSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.ProductAdLocation
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.getBool
import ru.teltaro.android.domen.model.filter.getMultiSlugs
import ru.teltaro.android.domen.model.filter.getRange

fun ProductListViewModel.loadAdsSearch(
    products: List<Any>,
    filters: Map<FilterAlias, FilterItem>,
    pageSize: Int
) = viewModelScope.launch {
    var error = ""

    // Ads are only requested for query-based search screens
    val isQuery = args is QueryArgs
    // isQuery is passed on and also picks the location list: SRES for query screens, null
    // otherwise.
    ProductsSource.fetchProducts(
        analytics,
        {
            // Price bounds come from the PRICE range's applied values, and each is null when that
            // filter is absent; a non-null brandFilterNames or activeIngredientNames overrides the
            // matching filter slugs.
            repository.searchProductsDefault(
                request = query,
                orderColumn = state.value.sort.type,
                fillAll = allProductsRequested,
                pageSize = pageSize,
                minPrice = getRange(filters, FilterAlias.PRICE)?.appliedValues?.min,
                maxPrice = getRange(filters, FilterAlias.PRICE)?.appliedValues?.max,
                vendorNames = brandFilterNames ?: getMultiSlugs(filters, FilterAlias.VENDOR),
                modelNames = getMultiSlugs(filters, FilterAlias.MODEL),
                activeIngredientNames = activeIngredientNames ?: getMultiSlugs(filters, FilterAlias.ACTIVE_INGREDIENT),
                brandNames = brandNames,
                dosageNames = getMultiSlugs(filters, FilterAlias.DOSAGE),
                countryNames = getMultiSlugs(filters, FilterAlias.COUNTRY),
                isStock = getBool(filters, FilterAlias.IS_STOCK)?.appliedValues?.valueBool,
                isNeedPrescription = getBool(filters, FilterAlias.IS_NEED_PRESCRIPTION)?.appliedValues?.valueBool
            ).apply { error = message ?: "" }.data
        },
        isQuery,
        if (isQuery) listOf(ProductAdLocation.SRES) else null,
        products
    )

    // State gets the last message the lambda recorded, or an empty string if the lambda never ran.
    state.update { it.copy(error = error) }
}
