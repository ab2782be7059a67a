/*
 * Fetches outlets, locations and pharmacy offers through the remote APIs, and keeps per-user data
 * in preferences: favourite outlet ids, the last pharmacy order and recent outlet queries. Remote
 * calls go through executeSafely, and result casts their value back to ResultWrapper. Favourite
 * ids live in one preference as lines of "key=id1,id2", keyed by the current user id from
 * readLastQuery. Additions and removals call the server first and rewrite that map only
 * afterwards, under lock, and only if the user id hasn't changed meanwhile. Place suggestions and
 * the proxy check turn callback APIs into suspending calls that cancel their pending work when the
 * coroutine is cancelled.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.ViewportPagination
import ru.teltaro.android.domen.request.ViewportPharmaciesData
import ru.teltaro.android.domen.model.outlets.PharmacyPage
import ru.teltaro.android.domen.request.MapPharmaciesData
import ru.teltaro.android.domen.model.outlets.OffersMap
import ru.teltaro.android.data.remote.dto.outlets.OffersMapDtoKt
import ru.teltaro.android.domen.model.outlets.OutletCartAvailabilityPromocode
import ru.teltaro.android.domen.request.CartAvailabilityData
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.cart2.CartSessionStore
import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.repository.bridge.RepositoryOps
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import resource.ContinuationSuggestListener
import resource.ResourceProvider
import ru.teltaro.android.data.remote.dto.CitiesDtoKt
import ru.teltaro.android.data.remote.dto.IdsDtoKt
import ru.teltaro.android.data.remote.dto.OutletDtoKt
import ru.teltaro.android.domen.model.ItemLocation
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.request.IdData
import java.io.IOException

/**
 * preferences supplies userId and locationFias, read fresh on each call; cacheSource serves the
 * cart and offers-map requests, and settings supplies the basket session id.
 */
class OutletRepositoryImpl(
    val remoteApi: OutletsApi,
    private val cacheSource: PharmaciesApi,
    private val preferences: CatalogRepositoryImpl,
    private val searchProvider: ResourceProvider,
    private val settings: CartSessionStore,
) : BaseKoinComponent(), RepositoryOps {

    /**
     * A kotlinx Mutex is not reentrant, so each holder releases it in a finally block and never
     * locks it twice.
     */
    private val lock = Mutex()
    @JvmField val scope = MutableStateFlow(emptyList<String>())
    val queue = scope.asStateFlow()

    init {
        // Runs StateFlowListUpdater for this repository in a coroutine started at construction, so
        // no caller has to start it.
        launchInScope {
            StateFlowListUpdater(this@OutletRepositoryImpl)()
        }
    }

    /** One outlet by id; a missing one gives a null value. */
    suspend fun getFavoriteOutlet(outletId: String): ResultWrapper<Outlet?> = result(
        executeSafely({ RepositoryCallDispatcher(1, this, outletId)() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.OutletDto>> }, { it?.data?.let(OutletDtoKt::toOutlet) }, null)
    )

    /**
     * The city comes from preferences.locationFias and the three middle filters are sent as null;
     * a response without items gives an empty list rather than a failure.
     */
    override suspend fun loadWithDefaults(limit: Int?): ResultWrapper<List<Outlet>> = result(
        executeSafely(
            { remoteApi.getNearestOutlets(preferences.locationFias, null, null, null, limit) },
            { it?.data?.items?.let(OutletDtoKt::toOutlets) ?: emptyList() },
            null
        )
    )

    /**
     * region and city are ignored; the search runs with no coordinates, only the query text.
     */
    override suspend fun searchItems(query: String, region: String?, city: String?): ResultWrapper<List<ItemLocation>> =
        filterByRange(null, null, query)

    /**
     * A null query is sent as an empty string, and a response without items maps to an empty list.
     */
    override suspend fun filterByRange(latitude: Double?, longitude: Double?, query: String?): ResultWrapper<List<ItemLocation>> = result(
        executeSafely(
            { ProductsFilterCoroutine(1, query.orEmpty(), this, latitude, longitude).run() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.LocationsDto>> },
            { it?.data?.items?.let(CitiesDtoKt::toItemLocations) ?: emptyList() },
            null
        )
    )

    /**
     * The user id is read before the request, so the stored ids are updated only if the same user
     * is still signed in when the response arrives.
     */
    suspend fun addFavouriteOutlet(pharmacyId: String): ResultWrapper<List<String>?> {
        val lastQuery = readLastQuery()
        val result: ResultWrapper<List<String>?> = result(
            executeSafely({ RepositoryCallDispatcher(0, this, pharmacyId)() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.IdsDto>> }, { it?.data?.let(IdsDtoKt::toIds) }, null)
        )
        // Any non-success result is returned as is, and the stored favourites stay untouched.
        if (result !is SuccessResult<*>) return result

        // The lock is taken only after the network call, so the request itself isn't serialised,
        // only the stored-map update.
        lock.lock()
        try {
            // If the user changed during the request, nothing is written, so the response can't
            // land under another user's key.
            if (readLastQuery() == lastQuery) {
                // A non-null response replaces the stored set. A null response instead adds the
                // id to the ids already stored.
                val allIds = result.data?.toSet()
                // Example: stored {a, b}, pharmacyId c and a null response give {a, b, c}; a
                // response of [a] gives {a} alone.
                val mergedIds = allIds ?: (loadFavouriteOutletIds(
                    forQuery = lastQuery
                ).toSet() + pharmacyId)
                saveFavouriteOutletIds(forQuery = lastQuery, ids = mergedIds)
            }
        } finally {
            lock.unlock()
        }
        return result
    }

    suspend fun removeFavouriteOutlet(pharmacyId: String): ResultWrapper<Unit> {
        val query = readLastQuery()
        val result: ResultWrapper<Unit> = result(
            executeSafely({ RepositoryCallDispatcher(2, this, pharmacyId)() as retrofit2.Response<Unit> }, { Unit }, null)
        )
        if (result !is SuccessResult<*>) return result

        // The lock serialises the read-modify-write of the stored id map between removals and
        // additions.
        lock.lock()
        try {
            // Removing an id that isn't stored writes the same set back, so the call is harmless
            // to repeat.
            if (readLastQuery() == query) {
                val ids = loadFavouriteOutletIds(forQuery = query)
                saveFavouriteOutletIds(forQuery = query, ids = ids.toSet() - pharmacyId)
            }
        } finally {
            lock.unlock()
        }
        return result
    }

    /** The signed-in user's favourite pharmacies as last stored (p6: the offers map's "my pharmacies"). */
    suspend fun favouriteOutletIds(): List<String> = loadFavouriteOutletIds(readLastQuery())

    private suspend fun loadFavouriteOutletIds(forQuery: String): List<String> {
        // A missing preference or a user with no line gives an empty list.
        val all = readPreference(stringPreferencesKey(DATA_STORE_FAVOURITE_OUTLET_IDS)).parseQueryParams()
        return all[forQuery] ?: emptyList()
    }

    private suspend fun saveFavouriteOutletIds(forQuery: String, ids: Set<String>) {
        // The whole map is read and rewritten, so entries for other users are kept. Example:
        // stored "u1=a,b\nu2=c" and saving u1 with {a} writes "u1=a\nu2=c".
        val all = readPreference(stringPreferencesKey(DATA_STORE_FAVOURITE_OUTLET_IDS)).parseQueryParams()
        // Blank ids are dropped, and an empty set still writes "u1=", which parses back to an
        // empty list.
        val payload = ids.filterNot { it.isBlank() }
        val merged = (all + (forQuery to payload)).entries.joinToString("\n") { entry ->
            "${entry.key}=${entry.value.joinToString(",")}"
        }
        savePreference(DATA_STORE_FAVOURITE_OUTLET_IDS, merged)
    }

    // Stored as "<userId>|<order>"
    suspend fun getLastPharmacyOrder(query: String?): String? {
        val payload = readPreference(stringPreferencesKey(LAST_PHARMACY_ORDER)) ?: ""
        val separator = payload.indexOf('|')
        // indexOf gives -1 when there is no '|', and that case falls through to null.
        if (separator in 0..payload.length) {
            val savedUserId = payload.substring(
                startIndex = 0, endIndex = separator
            )
            // Example: stored "42|7" with query "42" gives separator 1, savedUserId "42" and order
            // "7"; a null query only matches a value stored with an empty user id.
            if (savedUserId == query.orEmpty()) {
                val pharmacyOrder = payload.substring(startIndex = (separator + 1))
                // A blank order after the separator counts as none saved.
                if (pharmacyOrder.isNotBlank()) return pharmacyOrder
            }
        }
        return null
    }

    suspend fun saveLastPharmacyOrder(query: String?, count: String?) {
        val userId = preferences.userId
        // A query that differs from the current user id is silently ignored, so only the signed-in
        // user's order is stored.
        if (userId == query) {
            savePreference(LAST_PHARMACY_ORDER, "${query.orEmpty()}|$count")
        }
    }

    suspend fun suggestPlaces(
        latitude: Double?, longitude: Double?, query: String,
    ): ResultWrapper<List<ItemPlace>> {
        // Suspends until ContinuationSuggestListener resumes the continuation with the suggestion
        // result.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<ResultWrapper<List<ItemPlace>>> ->
            val point = if (latitude != null && longitude != null) {
                Point(latitude, longitude)
            } else {
                ResourceProvider.defaultPoint
            }
            // The box spans 0.2 degrees each way from the centre. Example: centre 55.75, 37.62
            // gives corners 55.55, 37.42 and 55.95, 37.82.
            val bbox = BoundingBox(
                Point(point.latitude - 0.2, point.longitude - 0.2),
                Point(point.latitude + 0.2, point.longitude + 0.2),
            )
            val session = searchProvider.searchManager.createSuggestSession()
            session.suggest(
                query,
                bbox,
                SuggestOptions().setSuggestTypes(
                    SuggestType.GEO.value or SuggestType.BIZ.value or SuggestType.TRANSIT.value
                ),
                ContinuationSuggestListener(continuation)
            )
            // Resetting the session on cancellation stops a pending suggestion from resuming a
            // coroutine that is already gone.
            continuation.invokeOnCancellation { session.reset() }
        }
    }

    suspend fun checkProxyAvailability(): ResultWrapper<Boolean?> {
        // A HEAD request fetches only the status, not a body.
        return suspendCancellableCoroutine { continuation ->
            val call = searchProvider.okHttpClient.value.newCall(
                Request.Builder()
                    .url("https://proxy.mob.maps.yandex.net/")
                    .method("HEAD", null)
                    .build()
            )
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // The response is closed before resuming so its connection is released; only
                    // isSuccessful is kept.
                    response.close()
                    continuation.resumeWith(Result.success(SuccessResult(response.isSuccessful)))
                }

                override fun onFailure(call: Call, e: IOException) {
                    // An I/O failure resumes with SuccessResult(false), so callers see unreachable
                    // as false and never get a failed result from this method.
                    continuation.resumeWith(Result.success(SuccessResult(false)))
                }
            })
            // Cancelling the coroutine cancels the enqueued call.
            continuation.invokeOnCancellation { call.cancel() }
        }
    }

    /**
     * The current user id, or an empty string when none is set; it keys the favourites map and is
     * compared before and after requests.
     */
    private fun readLastQuery() = preferences.userId.orEmpty()

    suspend fun loadRecentOutletQueries(): List<String> {
        val queries = readPreference(stringPreferencesKey(DATA_STORE_RECENT_OUTLET_QUERIES))
        // A null or empty stored value gives an empty list.
        return queries?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    suspend fun saveValue(key: String, value: Any?) = savePreference(key, value)

    suspend fun saveRecentOutletQueries(queries: List<String>) {
        savePreference(DATA_STORE_RECENT_OUTLET_QUERIES, queries.joinToString(separator = ","))
    }

    // --- p5: the cart's availability in a pharmacy (checkout, minimum-order sheet) ---

    /** The basket session the availability is asked for. */
    suspend fun getStoreOutletId(): String = settings.getOrCreateSessionId()

    /** Which of the basket's products [outletId] has for [deliveryDay] ("today", "tomorrow", "all"), with the promocode's effect. */
    suspend fun fetchCartAvailability(outletId: String, sessId: String, deliveryDay: String): ResultWrapper<OutletCartAvailabilityPromocode> = result(
        executeSafely(
            { cacheSource.checkCartAvailability(outletId, CartAvailabilityData(sessId, deliveryDay, false, preferences.userId)) },
            { it?.data?.let(OffersMapDtoKt::toDomain) },
            null,
        )
    )

    // --- p6: the offers map (app.map.OutletMapViewModel) ---

    /** The basket's pharmacies in a box of the chosen city (clusters when zoomed out); [allInStock] keeps those holding every line. */
    suspend fun fetchMapPharmacies(
        latTop: Double, lonRight: Double, latBottom: Double, lonLeft: Double, zoom: Int,
        sessId: String, deliveryDay: String?, allInStock: Boolean,
    ): ResultWrapper<OffersMap> = result(
        executeSafely(
            {
                cacheSource.getMapPharmacies(
                    MapPharmaciesData(preferences.locationFias, sessId, latTop, lonRight, latBottom, lonLeft, zoom,
                        deliveryDay = deliveryDay, allInStock = allInStock, userId = preferences.userId)
                )
            },
            { OffersMapDtoKt.toOffersMap(it?.data) },
            null,
        )
    )

    /** The basket's pharmacies in the box as a list page ([sort] "closest_asc" from the user's position or "price_asc"). */
    suspend fun fetchViewportPharmacies(
        latTop: Double, lonRight: Double, latBottom: Double, lonLeft: Double, zoom: Int, sessId: String,
        deliveryDay: String?, allInStock: Boolean, sort: String, latitude: Double?, longitude: Double?, offset: Int,
    ): ResultWrapper<PharmacyPage> = result(
        executeSafely(
            {
                // The page is chosen by the caller's offset, with the constant 20 passed beside it
                // in ViewportPagination; the city, session and user id come from preferences at
                // call time.
                cacheSource.getViewportPharmacies(
                    ViewportPharmaciesData(preferences.locationFias, sessId, preferences.userId, latitude, longitude,
                        latTop, lonRight, latBottom, lonLeft, zoom, deliveryDay = deliveryDay, allInStock = allInStock,
                        sort = sort, pagination = ViewportPagination(offset, 20))
                )
            },
            { OffersMapDtoKt.toPharmacyPage(it?.data) },
            null,
        )
    )

    companion object {
        // Holds the recent queries joined by commas.
        private const val DATA_STORE_RECENT_OUTLET_QUERIES = "DATA_STORE_RECENT_OUTLET_QUERIES"

        // Holds lines of "<userId>=id1,id2", one per user.
        private const val DATA_STORE_FAVOURITE_OUTLET_IDS = "DATA_STORE_FAVOURITE_OUTLET_IDS"

        private const val LAST_PHARMACY_ORDER = "LAST_PHARMACY_ORDER"

        @Suppress("UNCHECKED_CAST")
        private fun <T> result(value: Any): ResultWrapper<T> = value as ResultWrapper<T>

        /** Lines of "key=id1,id2" into a map; a null or blank text gives an empty map. */
        private fun String?.parseQueryParams(): Map<String, List<String>> =
            orEmpty().lines().filter { '=' in it }.associate { line ->
                val key = line.substringBefore('=')
                // substringBefore and substringAfter split at the first '='; with duplicate keys
                // associate keeps the last line. Example: "u1=a,,b" gives u1 to [a, b].
                key to line.substringAfter('=').split(',').filter { it.isNotBlank() }
            }
    }
}
