/*
 * Fetches article categories once, asking the content API for page 1 with a size of 100, and maps
 * the DTO items into categories. The outcome replaces the category list and the message in the UI
 * state.
 */
package app.articles

import app.network.base.BaseKoinComponent
import app.network.base.ErrorResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.article.ArticleCategoryDtoKt
import ru.teltaro.android.domen.model.article.ArticleCategory

class ListLoader(
    private val viewModel: ArticlesViewModel
) {
    suspend fun load() {
        val result = BaseKoinComponent.executeSafely(
            { viewModel.repository.contentApi.getArticleCategories(1, 100) },
            mapper = { it?.data?.items?.let { items -> ArticleCategoryDtoKt.toArticleCategories(items) } },
            job = null
        )
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiState as MutableStateFlow<ArticlesUiState>).update {
            // When result.data is null the list becomes empty. The message comes only from an
            // ErrorResult and is blank otherwise.
            ArticlesUiState.`copy$default`(it, null, result.data as List<ArticleCategory>? ?: listOf<ArticleCategory>(), false, false, (result as? ErrorResult)?.message ?: "", 13)
        }
    }
}
