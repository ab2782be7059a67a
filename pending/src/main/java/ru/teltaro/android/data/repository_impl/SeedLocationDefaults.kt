/*
 * Saves a default location name and FIAS id, then launches city loading and repository
 * initialisation; both values are saved before either launch.
 */
package ru.teltaro.android.data.repository_impl

import network.launchInScope

internal suspend fun seedLocationDefaults(store: CatalogRepositoryImpl) {
    store.saveValue("DATA_STORE_LOCATION_NAME", "Москва")
    store.saveValue("DATA_STORE_LOCATION_FIAS", "0c5b2444-70a0-4932-980c-b4dc0d3f02b5")
    launchInScope(store, store, LoadCitySuspend(store, null))
    launchInScope(store, store, InitRepositorySuspend(store, null))
}
