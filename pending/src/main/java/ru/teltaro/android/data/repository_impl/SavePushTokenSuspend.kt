package ru.teltaro.android.data.repository_impl

suspend fun TokenRepository.savePushToken(token: String) {
    // Set before the store write, so pendingToken holds the token even if saving fails.
    this.pendingToken = token
    saveValue("DATA_STORE_PUSH_TOKEN", token)
}
