/*
 * Updates a cart line's availability through the cart source, sending productId, volumeId, the ok
 * flag as shouldReduce, and the stored user id.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.CartAvailabilityData

private suspend fun OutletRepositoryImpl.cartAvailabilityCoroutine(
    line: String,
    productId: String,
    volumeId: String,
    ok: Boolean,
) = cart.updateAvailability(
    line = line,
    data = CartAvailabilityData(
        productId = productId,
        volumeId = volumeId,
        shouldReduce = ok,
        userId = pref.getUserId()
    )
)
