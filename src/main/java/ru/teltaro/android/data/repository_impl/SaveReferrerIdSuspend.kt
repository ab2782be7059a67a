/*
 * Persists the referrer click id under the DATA_STORE_REFERRER_ID preference key.
 */
package ru.teltaro.android.data.repository_impl

suspend fun TokenRepository.saveReferrerId(refererClickId: String) {
    this.savePreference("DATA_STORE_REFERRER_ID", refererClickId)
}
