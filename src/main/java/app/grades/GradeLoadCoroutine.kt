/*
 * Loads the grades in two state writes: the current error and grades stay while the loading flag
 * is raised, then the request's result replaces both and clears the flag.
 */
package app.grades

import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.data.remote.dto.GradesDtoKt

/** Loads the user's grades into the grade sheet's state. */
class GradeLoadCoroutine(private val viewModel: GradeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        viewModel.state.value = GradeUiState((viewModel.state.value as GradeUiState).error, (viewModel.state.value as GradeUiState).grades, true)
        val result = repository.executeSafely({ repository.userApi.getGrades() }, { GradesDtoKt.toGrades(it?.data?.items) }, null) as ResultWrapper<*>
        // On failure the error is the result's message, or an empty string when it has none; a
        // null list becomes an empty one.
        viewModel.state.value = GradeUiState((if (result is SuccessResult) "" else result.message ?: ""), result.data as List<*>? ?: emptyList<Any>(), false)
    }
}
