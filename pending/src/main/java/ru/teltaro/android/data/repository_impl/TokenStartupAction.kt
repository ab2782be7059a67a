/*
 * Startup step that refreshes the catalog repository's recent products; its Unit argument is
 * ignored.
 */
package ru.teltaro.android.data.repository_impl

class TokenStartupAction(
    private val repository: CatalogRepositoryImpl
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        repository.refreshRecentProducts()
    }
}
