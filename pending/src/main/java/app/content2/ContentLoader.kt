package app.content2

import app.network.base.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.content.Content

/**
 * Loads the content and stores it in the holder's state.
 */
class ContentLoader(
    val result: ContentRepositoryHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = result.repository
        val response = safeApiCall(RepositoryLoader(13, null, repository), ResponseDtoMapper(28), null)
        // Only the content is replaced; isLoaded and lastUpdateTime are copied from the current
        // state.
        result.state.update {
            ContentUiState(it.isLoaded, it.lastUpdateTime, response.data as Content?)
        }
    }
}
