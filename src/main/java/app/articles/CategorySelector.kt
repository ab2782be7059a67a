/*
 * Toggles one category chip and reloads the article pages to match. The tapped category flips its
 * selection and every other category is cleared, so at most one stays selected. The new list goes
 * into the UI state before paging restarts through the loader, with handlers built with 1 and 2
 * for its two outcomes.
 */
package app.articles

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.article.ArticleCategory

class CategorySelector(
    private val viewModel: ArticlesViewModel,
    private val category: ArticleCategory
) {
    suspend fun select() {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = viewModel.uiState as MutableStateFlow<ArticlesUiState>
        val categories = (stateFlow.value.categories as List<ArticleCategory>).map {
            when {
                it.id == category.id -> it.copy(isSelected = !it.isSelected)
                else -> it.copy(isSelected = false)
            }
        }
        stateFlow.update {
            ArticlesUiState.`copy$default`(it, null, categories, false, false, null, 29)
        }
        // This is null when the tap deselected the chip, so articlePages receives no category.
        val selectedCategory = categories.firstOrNull { it.isSelected }
        val callback = viewModel.articlePages(selectedCategory)
        val success = ArticlesViewModelHandler(viewModel, 1)
        val error = ArticlesViewModelHandler(viewModel, 2)
        @Suppress("UNCHECKED_CAST")
        viewModel.loader.startLoad(viewModel, callback as suspend (Int, Int) -> Any?, { success(it) }, { error(it ?: "") })
    }
}
