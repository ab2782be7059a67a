/*
 * Loads an article by slug into the UI state, collects its heading texts and stores the result or
 * error. It then starts two coroutines, one for related products and one for the list of other
 * articles.
 */
package app.content.loaders

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.content.ContentType
import sorting.ArticleComparator
import util.orZero

/**
 * Загрузка данных статьи по slug и списка других статей.
 */
suspend fun ArticleDetailsViewModel.loadArticle() {
    uiState.update { ArticleDetailsUiState.`copy$default`(it as ArticleDetailsUiState, null, false, false, 0, true, null, null, 0, null, null, null, 4063) }
    val result = repository.getArticleBySlugWithCache(articleSlug)

    // On a successful load, the texts of HEADING body items are kept in order, skipping nulls; a
    // failed load skips this step.
    result.data?.let { article ->
        uiState.update { state ->
            ArticleDetailsUiState.`copy$default`(state as ArticleDetailsUiState, null, false, false, 0, false, null, null, 0, null, null, ArrayList(article.body.mapNotNull { body ->
                if (body.type == ContentType.HEADING) body.value?.headingText else null
            }), 2047)
        }
    }

    // Related products load in a separate coroutine with clear = true; with no article, the id
    // list is empty.
    launch {
        contentSource.loadProducts({ repository.loadProductsByIds(result.data?.relatedProducts.orEmpty()) }, clear = true)
    }

    uiState.update {
        // Runs even when data is null, storing the error text, or an empty string when there is
        // none.
        ArticleDetailsUiState.`copy$default`(it as ArticleDetailsUiState, null, false, false, 0, false, result.error.orEmpty(), null, 0, result.data, null, null, 3487)
    }

    // Список других статей без текущей
    launch {
        val list = repository.getArticlesList()
        // The current article is read from uiState when the filter runs, after the update above;
        // the total is zero without pagination.
        uiState.update { state -> ArticleDetailsUiState.`copy$default`(state as ArticleDetailsUiState, null, false, false, 0, false, null, list.data?.list?.filter { it.id != (uiState.value as ArticleDetailsUiState).article?.id }?.sortedWith(ArticleComparator(11)).orEmpty(), list.data?.pagination?.total.orZero(), null, null, null, 3711) }
    }
}
