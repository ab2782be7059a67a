/*
 * Loads one static page in two state updates: the loading flag goes up, the slug's content is
 * fetched through the repository's content API, then one update lowers the flag and stores the
 * content and the error together.
 */
package app.staticinfo

import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

/** Loads the static page with the given slug into the view model's state; an error leaves its message there. */
class StaticInfoLoadBlock(private val viewModel: StaticInfoViewModel, private val slug: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        viewModel.mutableState.update { it.copy(isLoading = true) }
        val result = repository.executeSafely(
            { repository.contentApi.getStaticContent(slug) },
            { it?.data?.let(ContentKt::toContent) },
            null,
        ) as ResultWrapper<*>
        // A success leaves the error empty; otherwise it takes the result's message, or empty when
        // that is null.
        viewModel.mutableState.update { it.copy(isLoading = false, error = (if (result is SuccessResult) "" else result.message ?: ""), content = result.data as Content?) }
    }
}
