/*
 * Reads the stored city name and publishes it through locationName.
 */
package ru.teltaro.android.data.repository_impl

import androidx.datastore.preferences.core.stringPreferencesKey as preferenceKey

suspend fun UserSession.loadCity() {
    // Falls back to a default city when nothing is stored.
    val city = readPreference(preferenceKey("DATA_STORE_LOCATION_NAME")) ?: "Москва"
    locationName.emit(city)
}
