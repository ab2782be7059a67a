package app.di2

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/**
 * Runs after a refused token refresh has cleared the stored tokens: the container's catalog repository
 * drops what it holds of the signed-out user.
 */
class RepositoryQueryStep(private val scope: Scope, private val continuation: Continuation<*>?) {

    suspend fun invoke() {
        scope.getOrNull<CatalogRepositoryImpl>()?.onAccessTokenChanged(null)
    }
}
