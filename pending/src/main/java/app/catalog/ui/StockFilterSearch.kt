/*
 * Runs the default product search with the current query, sort and filters. The prescription flag
 * comes from the caller rather than from the IS_NEED_PRESCRIPTION filter. The response message
 * goes into the caller's error reference, or an empty string when it is null. The data is returned
 * after it sets loadedIds.noResults.
 */
package app.catalog.ui

import kotlin.jvm.internal.Ref
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.getBool
import ru.teltaro.android.domen.model.filter.getMultiSlugs
import ru.teltaro.android.domen.model.filter.getRange

suspend fun ProductListViewModel.searchStock(
    filters: Map<FilterAlias, FilterItem>,
    needPrescription: Boolean?,
    error: Ref.ObjectRef<String>
) = repository.searchProductsDefault(
    request = query,
    orderColumn = state.value.sort.type,
    fillAll = allProductsRequested,
    minPrice = getRange(filters, FilterAlias.PRICE)?.appliedValues?.min,
    maxPrice = getRange(filters, FilterAlias.PRICE)?.appliedValues?.max,
    vendorNames = brandFilterNames ?: getMultiSlugs(filters, FilterAlias.VENDOR),
    modelNames = getMultiSlugs(filters, FilterAlias.MODEL),
    activeIngredientNames = activeIngredientNames ?: getMultiSlugs(filters, FilterAlias.ACTIVE_INGREDIENT),
    brandNames = brandNames,
    dosageNames = getMultiSlugs(filters, FilterAlias.DOSAGE),
    countryNames = getMultiSlugs(filters, FilterAlias.COUNTRY),
    isStock = getBool(filters, FilterAlias.IS_STOCK)?.appliedValues?.valueBool,
    isNeedPrescription = needPrescription
).apply { error.element = message ?: "" }.data.apply {
    // Only a null result counts as no results; an empty list leaves noResults false.
    loadedIds.noResults = this == null
}
