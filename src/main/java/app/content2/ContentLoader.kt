/*
 * Fetches the public offer through the repository's safe executor, maps the response data to
 * `Content`, and writes it into the holder's state.
 */
package app.content2

import app.network.base.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

/**
 * Loads the content and stores it in the holder's state.
 */
class ContentLoader(
    val result: ContentRepositoryHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = result.repository
        val response = repository.executeSafely({ repository.contentApi.getPublicOffer() }, { it?.data?.let(ContentKt::toContent) }, null) as ResultWrapper<*>
        result.state.update {
            // `isLoaded` and `lastUpdateTime` carry over unchanged, and only the content is
            // replaced, possibly with null.
            ContentState(it.isLoaded, it.lastUpdateTime, response.data as Content?)
        }
    }
}
