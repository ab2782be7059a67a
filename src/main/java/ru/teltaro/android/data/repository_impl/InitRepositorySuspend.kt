/*
 * Initializes the session repository by resetting its location, and does nothing else.
 */
package ru.teltaro.android.data.repository_impl

suspend fun UserSession.initRepository() {
    resetLocation()
}
