package app.articles

import app.interactor.RepositoryCallCoroutine
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.article.ArticleCategory

class CategorySelector(
    private val viewModel: ArticlesViewModel,
    private val category: ArticleCategory
) {
    suspend fun select() {
        val stateFlow = viewModel.uiState
        // Flips the tapped category and clears all others, so at most one stays selected; tapping
        // the selected one deselects everything.
        val categories = stateFlow.value.categories.map {
            when {
                it.id == category.id -> it.copy(isSelected = !it.isSelected)
                else -> it.copy(isSelected = false)
            }
        }

        // State is updated before loading starts so the selection shows at once.
        stateFlow.update {
            it.copy(
                categories = categories
            )
        }

        // Null when nothing is selected; the null is passed to the call unchanged.
        val selectedCategory = categories.firstOrNull { it.isSelected }
        val callback = RepositoryCallCoroutine(
            viewModel,
            selectedCategory,
            13
        )
        val success = ArticlesViewModelHandler(viewModel, 1)
        val error = ArticlesViewModelHandler(viewModel, 2)
        viewModel.loader.launch(viewModel, callback, success, error)
    }
}
