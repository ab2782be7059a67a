/*
 * Reloads the basket under the session lock when the first-visit flow emits. The BooleanRef is
 * shared with the launcher: it starts true, so a forced first emission runs even when its value is
 * false, and every emission clears it.
 */
package ru.teltaro.android.data.repository_impl

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.cart2.SessionLock

class BasketRefreshCollector(
    private val state: Ref.BooleanRef,
    private val force: Boolean,
    private val repository: BasketRepositoryImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Example: a first emission of false with force set runs; a later false is skipped because
        // the flag is already cleared.
        val run = value || (state.element && force)
        state.element = false
        if (!run) return
        val generation = repository.generation
        try {
            if (!repository.isScopeValid(generation)) return
            // The generation is checked again after the scope check, so a basket replaced in
            // between is not reloaded.
            if (generation != repository.generation) return
            (repository.retryRunner.quaternary as SessionLock).runLocked({
                BasketSnapshotCoroutine(1, repository, generation).run()
            })
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so collection stops; other failures are dropped and
            // collection continues.
            throw ce
        } catch (e: Exception) {
            // Ошибка обновления
        }
    }
}
