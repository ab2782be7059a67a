package app.articles

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.domen.model.article.ArticleCategory

class CategoryLoader(
    private val viewModel: ArticlesViewModel
) {
    /**
     * Suspends while the source emits; each page the pager adds replaces the shown articles, less the
     * one whose slug is the view model's. With no category selected, the chips show when any loaded
     * article has a category; with a selection they keep their current state.
     */
    suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<ArticlesUiState>
        viewModel.loader.source.collect { (articles, _) ->
            val loaded = articles as List<Article>
            state.update {
                val showCategories = if (it.categories.none { c -> (c as ArticleCategory).isSelected }) loaded.any { a -> a.category != null } else it.hasCategorizedArticles
                ArticlesUiState.`copy$default`(it, ArrayList(loaded.filter { a -> a.slug != viewModel.slug }), null, showCategories, false, null, 26)
            }
        }
    }
}
