package app.content.loaders

import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.content.ContentType
import sorting.ArticleComparator
import utils.orZero

/**
 * Загрузка данных статьи по slug и списка других статей.
 */
suspend fun ArticleDetailsViewModel.loadArticle() {
    uiState.update { it.copy(isLoading = true) }
    val result = repository.getArticleBySlugWithCache(articleSlug)

    // The product list is built from HEADING blocks' heading text, and blocks without a value are
    // dropped. If data is null, the list keeps its previous value.
    result.data?.let { article ->
        uiState.update { state ->
            state.copy(productList = article.body.mapNotNull { body ->
                if (body.type == ContentType.HEADING) body.value?.headingText else null
            })
        }
    }

    // Products load concurrently, so isLoading clears before they arrive, and loadProducts may
    // receive null.
    TracedViewModel.async(this, this) {
        contentSource.fetch({ loadProducts(result.data) })
    }

    // This runs on both success and failure; error becomes an empty string when absent.
    uiState.update {
        it.copy(
            isLoading = false,
            error = result.error.orEmpty(),
            article = result.data,
        )
    }

    // Список других статей без текущей
    TracedViewModel.async(this, this) {
        // Launched after the current article is stored, so the filter below can exclude it.
        val list = repository.getArticlesList()
        // A null response yields an empty list and a total of 0. The total comes from pagination,
        // not from the filtered size.
        uiState.update { state -> state.copy(articles = list.data?.list?.filter { it.id != uiState.value.article?.id }?.sortedWith(ArticleComparator(11)).orEmpty(), articlesTotalCount = list.data?.pagination?.total.orZero()) }
    }
}
