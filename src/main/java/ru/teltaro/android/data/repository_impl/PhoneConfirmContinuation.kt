/*
 * Suspending callback that passes tokens from a phone confirmation to the repository for saving; a
 * null result saves nothing.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.model.Tokens
import ru.teltaro.android.domen.request.ConfirmPhoneData

class PhoneConfirmContinuation(
    val repository: TokenRepository,
    val data: ConfirmPhoneData
) : suspend (Tokens?) -> Unit {

    override suspend fun invoke(tokens: Tokens?) {
        if (tokens != null) {
            data.phone
            repository.saveTokens(tokens)
        }
    }
}
