package ru.teltaro.android.data.repository_impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BasketRefreshLauncher(
    private val repository: BasketRepositoryImpl,
    private val force: Boolean
) {

    /** As the repository starts it (the completion is not used). */
    constructor(repository: BasketRepositoryImpl, force: Boolean, completion: Any?) : this(repository, force)

    suspend operator fun CoroutineScope.invoke() {
        val state = Ref.BooleanRef()
        // первый visit пускаем, если force
        state.element = true
        val cache = repository.userSession.firstVisitFlowWrapper
        // collect suspends for as long as the flow lasts, and every emission shares one state.
        cache.flow.collect(
            BasketRefreshCollector(
                state,
                force,
                repository
            )
        )
    }
}
