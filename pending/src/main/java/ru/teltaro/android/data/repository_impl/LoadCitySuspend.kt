package ru.teltaro.android.data.repository_impl

import keys.preferenceKey

suspend fun UserSession.loadCity() {
    // Falls back to "Москва" when no city name has been stored yet.
    val city = readValue(preferenceKey("DATA_STORE_LOCATION_NAME")) ?: "Москва"
    cityNameFlow.emit(city)
}
