/*
 * Keeps the catalog screen's state in a public mutable flow that CatalogRefresher writes, and
 * exposes it read-only through getState. Creating the view model launches a forced refresh with
 * showEmpty false. fetchCategory resolves one category id, from categories already held by the
 * repository when possible and otherwise by a request.
 */
package app.catalog

import app.network.base.SuccessResult
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.teltaro.android.data.remote.dto.CategoryDto
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt.findCategory
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt.toCategory
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.domen.model.Category
import tracing.MetricsFactory
import tracing.TrackedMetrics

class CatalogViewModel(
    internal val repository: CatalogRepositoryImpl,
    metricsFactory: MetricsFactory
) : TracedViewModel(metricsFactory) {

    @JvmField
    val mutableState = MutableStateFlow(CatalogUiState())

    private val state = mutableState.asStateFlow()
    @JvmField
    val screenReady: TrackedMetrics =
        startTrace("screen_catalog_ready")

    override fun getState(): StateFlow<CatalogUiState> = state

    init {
        launch { CatalogRefresher(this@CatalogViewModel, forceRefresh = true, showEmpty = false).run() }
    }

    suspend fun fetchCategory(id: String): Category? {
        // Categories already loaded in memory are used without a request
        val cachedCatalog = findCategory(repository.categories, id)?.let { toCategory(it) }
        // A cached hit makes no request, so a category already held in memory never fails here.
        val result = if (cachedCatalog != null) {
            SuccessResult(cachedCatalog, "memory://categories/$id")
        } else {
            repository.executeSafely(
                { repository.requestCategory(id) },
                { dto -> dto?.data?.let { toCategory(it) } },
                { }
            )
        }
        return if (result is SuccessResult<*>) result.data as Category else null
    }

}
