/*
 * Suspends while the session fetches its default categories, returning nothing.
 */
package ru.teltaro.android.data.repository_impl

class OwnerSyncCoroutine(
    private val owner: UserSession,
) {
    suspend operator fun invoke() {
        owner.fetchCategoriesDefault()
    }
}
