/*
 * Suspending callback that saves a location's name and regionFias value as strings, then emits
 * both to the repository's flows.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.domen.model.ItemLocation

class LocationSaveContinuation(
    val repository: CatalogRepositoryImpl,
    val location: ItemLocation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.saveString("DATA_STORE_LOCATION_NAME", location.location)
        repository.saveString("DATA_STORE_LOCATION_FIAS", location.regionFias)
        // Emission comes after both saveString calls return, so collectors see values that are
        // already saved.
        repository.locationName.emit(location.location)
        repository.regionFias.emit(location.regionFias)
    }
}
