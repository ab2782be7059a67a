package ru.teltaro.android.data.repository_impl

suspend fun TokenRepository.savePushToken(token: String) {
    // Set before the store write, so pushToken holds the token even if saving fails.
    this.pushToken = token
    savePreference("DATA_STORE_PUSH_TOKEN", token)
}
