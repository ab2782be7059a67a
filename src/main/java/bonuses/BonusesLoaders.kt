/*
 * Loads the bonuses screen's data in three tasks, each a suspend function of a CoroutineScope run
 * against a BonusesViewModel. Each task calls the repository's executeSafely with an API call and
 * a mapper, then writes into mutableState through update, which retries a compare-and-set so tasks
 * finishing together do not lose each other's fields. The with helper copies a BonusesState,
 * changing only the fields it is given.
 */
package bonuses

import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.data.remote.dto.GradesDtoKt
import ru.teltaro.android.data.remote.dto.QuestionsDtoKt
import ru.teltaro.android.data.remote.dto.toBonuses
import ru.teltaro.android.domen.model.Bonuses
import ru.teltaro.android.domen.model.Grade
import ru.teltaro.android.domen.model.addHeaders

private fun BonusesViewModel.update(change: (BonusesState) -> BonusesState) {
    while (true) {
        val current = mutableState.value as BonusesState
        // change may run more than once: if another task replaced the state between the read and
        // compareAndSet, the loop rereads it and applies change again.
        if (mutableState.compareAndSet(current, change(current))) return
    }
}

private fun BonusesState.with(isLoading: Boolean = this.isLoading, error: String = this.error, allBonuses: List<*> = this.allBonuses,
    questions: List<*> = this.questions, grade: Grade? = this.grade, bonusesToShow: List<*> = this.bonusesToShow, total: Int? = this.total) =
    BonusesState(isLoading, error, allBonuses, questions, grade, bonusesToShow, total)

/** Loads the bonus history and its total; the first page of ten shows, LoadMoreBonuses shows more. */
class InitialBonusesTask(private val viewModel: BonusesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        viewModel.update { it.with(isLoading = true) }
        val result = repository.executeSafely({ repository.userApi.getBonuses() }, { it?.data.toBonuses() }, null) as ResultWrapper<*>
        val bonuses = result.data as Bonuses?
        val all = bonuses?.bonuses.addHeaders()
        viewModel.update {
            // A result that is not a SuccessResult puts its message, or an empty text, into error,
            // and a null total keeps the old one; with 25 entries after addHeaders, bonusesToShow
            // gets the first 10.
            it.with(isLoading = false, error = (if (result is SuccessResult) "" else result.message ?: ""), allBonuses = all, bonusesToShow = all.take(10), total = bonuses?.total ?: it.total)
        }
    }
}

/** Loads the user's current grade. */
class ClusterSnapshotBlock(private val viewModel: BonusesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = repository.executeSafely({ repository.userApi.getCurrentGrade() }, { dto -> dto?.data?.let(GradesDtoKt::toGrade) }, null) as ResultWrapper<*>
        // A null grade keeps the grade already in state.
        viewModel.update { it.with(grade = result.data as Grade? ?: it.grade) }
    }
}

/** Loads the questions about bonuses. */
class StartupBonusesTask(private val viewModel: BonusesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = repository.executeSafely({ repository.contentApi.getQuestions(1, 50, "BONUSES") }, { QuestionsDtoKt.toQuestions(it?.data?.items) }, null) as ResultWrapper<*>
        // A null list keeps the questions already in state.
        viewModel.update { it.with(questions = result.data as List<*>? ?: it.questions) }
    }
}
