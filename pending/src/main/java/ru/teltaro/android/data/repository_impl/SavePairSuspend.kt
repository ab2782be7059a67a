/*
 * Saves an access and refresh token pair via saveTokens, run inside basket.
 */
package ru.teltaro.android.data.repository_impl

import basket.basket

suspend fun TokenRepository.savePair(accessToken: String, refreshToken: String) {
    basket {
        saveTokens(accessToken, refreshToken)
    }
}
