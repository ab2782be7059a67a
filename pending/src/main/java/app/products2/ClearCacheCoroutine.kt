/*
 * Runs one settings request for key through BaseKoinComponent.executeSafely when the instance is
 * invoked as a suspending function.
 */
package app.products2

import app.network.base.BaseKoinComponent
import ru.teltaro.android.data.repository_impl.DispatchRepositoryCall
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

class ClearCacheCoroutine(
    private val repository: SearchViewModel,
    private val key: String
) {
    /**
     * onCatches is null, so no extra failure handler is passed.
     */
    suspend operator fun invoke() = BaseKoinComponent.executeSafely(
        request = DispatchRepositoryCall(repository.settings, key, null, 9),
        mapper = ResponseDtoMapper(8),
        onCatches = null
    )
}
