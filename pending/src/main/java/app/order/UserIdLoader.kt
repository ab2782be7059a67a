/*
 * Returns the current user's profile id from owner.repository.getCurrentLocation(). It returns
 * null when the call is unsuccessful, when the data is null, or when the id is blank.
 */
package app.order

import app.network.base.SuccessResult
import ru.teltaro.android.domen.model.UserProfile

internal class UserIdLoader(private val owner: CreateOrderViewModel) {
    suspend operator fun invoke(): String? {
        return when (val result = owner.repository.getCurrentLocation()) {
            is SuccessResult -> {
                val profile = result.data as UserProfile?
                profile?.id?.takeIf { it.isNotBlank() }
            }

            else -> null
        }
    }
}
