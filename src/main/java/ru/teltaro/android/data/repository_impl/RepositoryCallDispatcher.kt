/*
 * Maps the variant to one outlet API call for the query: 0 adds a favourite wrapped in IdData, 1
 * fetches the outlet, and any other value removes the favourite.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.IdData

class RepositoryCallDispatcher(
    private val variant: Int,
    private val repository: OutletRepositoryImpl,
    private val query: String,
) {
    suspend operator fun invoke(): Any = when (variant) {
        0 -> repository.remoteApi.addFavouriteOutlet(IdData(query))
        1 -> repository.remoteApi.getOutlet(query)
        else -> repository.remoteApi.removeFavouriteOutlet(query)
    }
}
