package app.articles

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CategoryLoader(
    private val viewModel: ArticlesViewModel
) {
    /**
     * Suspends while the source emits; each page the pager adds replaces the shown articles.
     */
    suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<ArticlesUiState>
        viewModel.loader.source.collect { (articles, _) ->
            state.update { ArticlesUiState.`copy$default`(it, ArrayList(articles), null, false, false, null, 30) }
        }
    }
}
