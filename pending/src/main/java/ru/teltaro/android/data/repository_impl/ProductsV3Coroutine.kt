/*
 * Builds one product query from the filter arguments plus the session's location and sends it to
 * one of two local-source calls. A catalog type other than COMMON sends the whole request to
 * searchProducts as a catalog body. Otherwise each filter field goes separately to filterProducts.
 * The result comes back untyped, so callers must know which shape the chosen call returns.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.data.remote.dto.product.ProductsV3RequestDto
import ru.teltaro.android.data.remote.dto.product.toCatalogRequestBody

class ProductsV3Coroutine(
    private val session: UserSession,
    private val offset: Int?,
    private val limit: Int?,
    private val catalogType: String?,
    private val ids: List<String>?,
    private val regionFias: String?,
    private val search: String?,
    private val minPrice: Int?,
    private val maxPrice: Int?,
    private val vendors: List<String>?,
    private val models: List<String>?,
    private val activeIngredients: List<String>?,
    private val dosages: List<String>?,
    private val countries: List<String>?,
    private val inStock: Boolean?,
    private val needPrescription: Boolean?,
    private val haveDiscount: Boolean?,
    private val brands: List<String>?
) {

    suspend fun run(): Any? {
        // Location is read once per run, so later changes do not reach this request.
        val locationFiasV3 = session.getLocationFias()
        // The first four arguments are positional, so their order must match the DTO constructor:
        // ids, location, region, search.
        val mapProductsWithLocation: ProductsV3RequestDto = ProductsV3RequestDto(
            ids,
            locationFiasV3,
            regionFias,
            search,
            minPrice = minPrice,
            maxPrice = maxPrice,
            vendor = vendors,
            model = models,
            activeIngredient = activeIngredients,
            dosage = dosages,
            country = countries,
            isStock = inStock,
            isNeedPrescription = needPrescription,
            isHaveDiscount = haveDiscount,
            brand = brands
        )
        // COMMON and null both become null and select the filter path; any other value, for
        // example a type X, is kept and selects the search path.
        val catalogTypeForSearch = if (catalogType == null || catalogType != "COMMON") catalogType else null
        return if (catalogTypeForSearch != null) {
            session.localSource.searchProducts(
                offset,
                limit,
                mapProductsWithLocation.copy(catalogType = catalogTypeForSearch).toCatalogRequestBody()
            )
        } else {
            // This path reads the fields back out of the DTO instead of sending a body; sort is
            // whatever the DTO holds, since no sort is passed in.
            session.localSource.filterProducts(
                mapProductsWithLocation.ids,
                mapProductsWithLocation.regionFias,
                mapProductsWithLocation.search,
                offset,
                limit,
                mapProductsWithLocation.minPrice,
                mapProductsWithLocation.maxPrice,
                mapProductsWithLocation.vendor,
                mapProductsWithLocation.model,
                mapProductsWithLocation.activeIngredient,
                mapProductsWithLocation.dosage,
                mapProductsWithLocation.country,
                mapProductsWithLocation.isStock,
                mapProductsWithLocation.isNeedPrescription,
                mapProductsWithLocation.isHaveDiscount,
                mapProductsWithLocation.sort,
                mapProductsWithLocation.brand
            )
        }
    }
}
