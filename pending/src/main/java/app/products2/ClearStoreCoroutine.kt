/*
 * Same shape as ClearCacheCoroutine, but the request carries 10 and the mapper 2, again with no
 * catch handler.
 */
package app.products2

import app.network.base.BaseKoinComponent
import ru.teltaro.android.data.repository_impl.DispatchRepositoryCall
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

class ClearStoreCoroutine(
    private val repository: SearchViewModel,
    private val key: String
) {
    suspend operator fun invoke() = BaseKoinComponent.executeSafely(
        request = DispatchRepositoryCall(repository.settings, key, null, 10),
        mapper = ResponseDtoMapper(2),
        onCatches = null
    )
}
