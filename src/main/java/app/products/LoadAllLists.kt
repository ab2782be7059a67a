package app.products

import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's list loading (missing class; MainViewModel launches it on a sign-in, a reload
 * or a change of city): tells [onResult] true, loads every row into [repository], then tells it false.
 */
class LoadAllLists(
    private val onResult: (Boolean) -> Any?,
    private val repository: ContentRepository,
    @Suppress("unused") private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onResult(true)
        try {
            repository.loadAll()
        } finally {
            onResult(false)
        }
    }
}
