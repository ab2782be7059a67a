/*
 * Fetches the questions for one FAQ title through the repository's content API and writes them,
 * with that title, into the FAQ view model's shared state flow. FaqViewModel runs it once after
 * its first load and again on each category choice.
 */
package app.stateupdate

import app.network.base.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.QuestionsDtoKt
import ru.teltaro.android.domen.model.Question

/** Chooses the FAQ category with the given title and loads its questions. */
class FaqCategorySelectUpdate(private val viewModel: FaqViewModel, private val title: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = repository.executeSafely(
            { repository.contentApi.getQuestions(1, 50, title) },
            { QuestionsDtoKt.toQuestions(it?.data?.items) },
            null,
        ) as ResultWrapper<*>
        // When the result carries no data the list becomes empty, yet selectedTitle still changes
        // to the requested title.
        @Suppress("UNCHECKED_CAST")
        viewModel.state.update { it.copy(items = result.data as List<Question>? ?: emptyList(), selectedTitle = title) }
    }
}
