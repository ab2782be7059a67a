package app.articles

import app.network.base.BaseKoinComponent
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.article.ArticleCategory

class ListLoader(
    private val viewModel: ArticlesViewModel
) {
    suspend fun load() {
        val result = BaseKoinComponent.executeSafely(
            RepositoryLoader(0, viewModel.repository),
            mapper = ResponseDtoMapper(13),
            job = null
        )

        // A null list becomes empty and a null error becomes an empty string, so the state never
        // holds null for either.
        viewModel.uiState.update {
            it.copy(
                categories = result.first as List<ArticleCategory>? ?: listOf(),
                error = result.second ?: ""
            )
        }
    }
}
