/*
 * Signals loading by emitting true into recentSearchFlow.
 */
package ru.teltaro.android.data.repository_impl

suspend fun UserSession.setLoading() {
    recentSearchFlow.emit(true)
}
