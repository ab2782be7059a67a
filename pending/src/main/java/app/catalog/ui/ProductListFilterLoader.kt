/*
 * Starts a full product load for the applied filters. Before the first load it turns input
 * ingredient names into filter slugs. The cached category filters are searched for the
 * active-ingredient multi filter, and every name must match one of its items. The slugs are kept
 * on the view model so later calls skip the lookup. The load then goes through analytics with a
 * continuation that receives the saved filters, the prescription flag and a shared error holder.
 */
package app.catalog.ui

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.ProductAdLocation
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.getBool

internal class ProductListFilterLoader(
    private val viewModel: ProductListViewModel
) {

    suspend operator fun invoke() {
        val s = viewModel.state
        val names = viewModel.ingredientNames
        val savedFilters = s.value.appliedFilters
        // Set before the lookup so the flag is on while the category request runs; both exits
        // below set it back to false.
        s.update { it.copy(allProductsLoaded = true) }
        // Runs only while activeIngredientNames is still null, so after one successful resolution
        // later calls go straight to loading.
        if (names != null && viewModel.activeIngredientNames == null) {
            val categoryOnceResult = viewModel.repository.getCategoryAndCache("COMMON")
            val filtersArray = categoryOnceResult.data.orEmpty()
            val activeIngredientFilter = filtersArray.filterIsInstance<FilterItem.Multi>()
                .firstOrNull { it.alias == FilterAlias.ACTIVE_INGREDIENT }

            // If the category has no active-ingredient filter this list is empty, so any non-empty
            // names list fails to resolve below.
            val allIngredientItems = activeIngredientFilter?.values?.multiItems.orEmpty()

            // Сопоставляем входные названия с элементами фильтра и берём их slug
            val resolvedSlugs = names.map { inputName ->
                val match = allIngredientItems.firstOrNull { item ->
                    item.name.equals(inputName.trim(), ignoreCase = true) ||
                            item.id.equals(inputName.trim(), ignoreCase = true) ||
                            item.slug == inputName
                }
                // Name and id are compared trimmed and ignoring case, slug only exactly against
                // the raw input; for example " Aspirin " matches an item named "aspirin" but not
                // one whose slug is "aspirin".
                match?.slug // null, если не нашли
            }

            // Если хотя бы одно не удалось разрешить — показываем ошибку и не стартуем загрузку
            if (resolvedSlugs.any { it.isNullOrBlank() }) {
                s.update {
                    it.copy(
                        error = categoryOnceResult.errorMessage
                            ?: "Не удалось загрузить товары по действующему веществу. Попробуйте ещё раз.",
                        allProductsLoaded = false
                    )
                }
                // Returning here leaves activeIngredientNames null, so the next call retries the
                // lookup.
                return
            }

            // Запоминаем найденные slug
            viewModel.activeIngredientNames = resolvedSlugs.filterNotNull()
        }
        // Сообщение об ошибке, которое заполняется во время загрузки товаров
        val errorMessage = ObjectRef<String>()
        // Starts empty; the continuation may write a message into it during loading, and the final
        // state update copies whatever it holds.
        errorMessage.element = ""
        val isNeedPrescription = getBool(savedFilters, FilterAlias.IS_NEED_PRESCRIPTION)?.appliedValues?.valueBool
        val analytics = viewModel.analytics
        val callback = ResetPromocodeContinuation(viewModel, savedFilters, isNeedPrescription, errorMessage, null)
        // QueryArgs decide both the logged-in flag and whether the SRES ad location is requested.
        val isLoggedInUser = viewModel.args is QueryArgs
        val uiAdLocation = if (isLoggedInUser) listOf(ProductAdLocation.SRES) else null
        analytics.loadProducts(callback, true, isLoggedInUser, uiAdLocation, viewModel.buildCacheKey(savedFilters))
        s.update { it.copy(allProductsLoaded = false, error = errorMessage.element) }
    }
}
