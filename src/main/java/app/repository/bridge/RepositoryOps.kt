package app.repository.bridge

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.ItemLocation
import ru.teltaro.android.domen.model.Outlet

/**
 * The outlets repository as the view models see it; OutletRepositoryImpl is its implementation.
 */
interface RepositoryOps {
    /** The outlets nearest to the user's city, at most limit of them (null: the server's default). */
    suspend fun loadWithDefaults(limit: Int? = null): ResultWrapper<List<Outlet>>

    /** Cities whose name holds the query. */
    suspend fun searchItems(query: String, region: String? = null, city: String? = null): ResultWrapper<List<ItemLocation>>

    /** Cities nearest to the point first, filtered by the query when one is given. */
    suspend fun filterByRange(latitude: Double? = null, longitude: Double? = null, query: String? = null): ResultWrapper<List<ItemLocation>>
}
