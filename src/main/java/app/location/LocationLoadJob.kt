/*
 * Loads the location for given coordinates into the view model's state: it sets a loading flag,
 * runs a repository range query, then stores the first match or the error text.
 */
package app.location

import app.network.base.ErrorResult
import kotlinx.coroutines.flow.update

class LocationLoadJob(
    private val viewModel: LocationViewModel,
    private val latitude: Double?,
    private val longitude: Double?,
) {

    suspend fun load() {
        viewModel.state.update {
            it.copy(isLoading = true)
        }

        val result = viewModel.repository.filterByRange(latitude, longitude, null)
        viewModel.state.update {
            // A non-error result gives an empty error string, and an empty list gives a null
            // location.
            it.copy(isLoading = false, error = (result as? ErrorResult)?.message ?: "", location = result.data?.firstOrNull())
        }
    }
}
