/*
 * Fetches one basket response for the user, region and session in the scope, choosing the remote
 * call by mode. Both branches return the same Response type, so callers handle either result the
 * same way.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.BasketSelectAllData
import retrofit2.Response
import ru.teltaro.android.data.remote.dto.BasketV3Dto
import ru.teltaro.android.data.remote.dto.ResponseDto

class BasketSnapshotSuspend(
    private val dataSource: BasketRepositoryImpl,
    private val scope: BasketSnapshotScope,
    private val mode: Int,
    ) {
    // Mode 0 loads the basket, any other mode selects all basket items.
    suspend fun load(): Response<ResponseDto<BasketV3Dto>> {
        return when (mode) {
            // getBasket takes the region first, while BasketSelectAllData takes the session id
            // first, so keep each argument order when editing.
            0 -> dataSource.basketSource.getBasket(
                scope.regionFias,
                scope.sessId,
                scope.userId,
            )
            else -> dataSource.basketSource.selectAllBasket(
                BasketSelectAllData(
                    scope.sessId,
                    scope.regionFias,
                    scope.userId
                )
            )
        }
    }
}
