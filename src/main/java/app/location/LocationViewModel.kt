package app.location

import app.presentation.flow.TracedViewModel
import app.repository.bridge.RepositoryOps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.LocationSaveContinuation
import ru.teltaro.android.domen.model.ItemLocation

/**
 * The city sheet's view model: finds the city nearest to the user's position and keeps the city
 * the user confirms.
 */
class LocationViewModel(
    val userSession: CatalogRepositoryImpl,
    val repository: RepositoryOps,
) : TracedViewModel() {

    val state = MutableStateFlow(LocationState())

    override fun getState(): StateFlow<LocationState> = state.asStateFlow()

    /** Looks up the city nearest to the point; the sheet shows it once found. */
    fun determineLocation(latitude: Double?, longitude: Double?) {
        launch(dispatchProvider) { LocationLoadJob(this@LocationViewModel, latitude, longitude).load() }
    }

    /**
     * Makes the city the one the app works in, for the outlets and the catalog. It is saved in the
     * repository's own scope, so closing the sheet right after does not cancel it.
     */
    fun saveLocation(location: ItemLocation) {
        with(userSession) { launchInScope { LocationSaveContinuation(userSession, location).invoke(this) } }
    }
}
