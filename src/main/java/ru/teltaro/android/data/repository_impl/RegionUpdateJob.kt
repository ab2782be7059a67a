package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by a deep link that carries a region: the user's data (region included) is synced again. */
class RegionUpdateJob(
    private val session: UserSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.syncUserData()
    }
}
