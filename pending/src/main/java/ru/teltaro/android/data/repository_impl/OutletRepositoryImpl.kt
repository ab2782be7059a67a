package ru.teltaro.android.data.repository_impl

import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.cart2.CartSessionStore
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestType
import http.CallbackAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import okhttp3.Request
import app.repository.bridge.RepositoryOps
import resource.ContinuationSuggestListener
import resource.ResourceProvider

class OutletRepositoryImpl(
    private val remoteApi: OutletsApi,
    private val cacheSource: PharmaciesApi,
    private val preferences: UserSession,
    private val searchProvider: ResourceProvider,
    private val settings: CartSessionStore,
) : BaseKoinComponent(), RepositoryOps {

    private val lock = Mutex()
    private val scope = MutableStateFlow(emptyList<String>())
    val queue = scope.asStateFlow()

    init {
        launchInScope(this) {
            scope.value = loadRecentOutletQueries(this@OutletRepositoryImpl)
        }
    }

    override suspend fun requestOutlets(
        latitude: String,
        longitude: String,
        searchQuery: String?,
        loadAll: Boolean,
    ): ResultWrapper<UserActivityPayload> {
        return executeSafely(
            call = CartAvailabilityCoroutine(
                this,
                latitude,
                longitude,
                searchQuery,
                loadAll
            ),
            body = ResponseDomainMapper(6),
        )
    }

    override suspend fun removeFavouriteOutlet(pharmacyId: String): ResultWrapper<Unit> {
        // The user id is captured before the network call so a user switch during the call can be
        // detected afterwards.
        val query = readLastQuery()
        val result = executeSafely(
            call = RepositoryCallDispatcher(
                repository = this, payload = pharmacyId, query = null, count = 2
            ),
            body = ResponseDomainMapper(8),
        )
        if (result !is SuccessResult<*>) return result

        // The lock serialises the read-modify-write of the stored id map between removals and
        // searches.
        lock.lock()
        try {
            // Writes only if the user id is unchanged since before the call, so one user's ids
            // never land under another user's entry.
            if (readLastQuery() == query) {
                val ids = loadFavouriteOutletIds(forQuery = query)
                saveFavouriteOutletIds(forQuery = query, ids = ids.toSet() - pharmacyId)
            }
        } finally {
            lock.unlock()
        }
        return result
    }

    override suspend fun searchOutlets(query: String): ResultWrapper<List<String>?> {
        val lastQuery = readLastQuery()
        val result = executeSafely(
            call = RepositoryCallDispatcher(
                repository = this, payload = query, query = null, count = 0
            ),
            body = ResponseDomainMapper(11),
        )
        if (result !is SuccessResult<*>) return result

        lock.lock()
        try {
            if (readLastQuery() == lastQuery) {
                // A non-null response replaces the stored set. A null response instead adds the
                // query to the ids already stored.
                val allIds = result.value?.toSet()
                val mergedIds = allIds ?: (loadFavouriteOutletIds(
                    forQuery = lastQuery
                ).toSet() + query)
                saveFavouriteOutletIds(forQuery = lastQuery, ids = mergedIds)
            }
        } finally {
            lock.unlock()
        }
        return result
    }

    private suspend fun loadFavouriteOutletIds(forQuery: String): List<String> {
        val all = readValue(stringPreferencesKey(DATA_STORE_FAVOURITE_OUTLET_IDS)).parseQueryParams()
        return all[forQuery] ?: emptyList()
    }

    private suspend fun saveFavouriteOutletIds(forQuery: String, ids: Set<String>) {
        val all = readValue(stringPreferencesKey(DATA_STORE_FAVOURITE_OUTLET_IDS)).parseQueryParams()
        val payload = ids.filterNot { it.isBlank() }
        // One line per key, as "key=id1,id2". For example, {"u1": [a, b]} becomes "u1=a,b". The
        // entry for forQuery is replaced and the others are kept.
        val merged = (all + (forQuery to payload)).entries.joinToString("\n") { entry ->
            "${entry.key}=${entry.value.joinToString(",")}"
        }
        saveValue(DATA_STORE_FAVOURITE_OUTLET_IDS, merged)
    }

    // Stored as "<userId>|<order>"
    override suspend fun getLastPharmacyOrder(query: String?): String? {
        val payload = readValue(stringPreferencesKey(LAST_PHARMACY_ORDER)) ?: ""
        val separator = payload.indexOf('|')
        // indexOf gives -1 when there is no '|', and a missing value reads as "", so both return
        // null. For "42|17", the user is "42" and the order is "17".
        if (separator in 0..payload.length) {
            val savedUserId = payload.substring(
                startIndex = 0, endIndex = separator
            )
            // A null query matches a saved empty user id.
            if (savedUserId == query.orEmpty()) {
                val pharmacyOrder = payload.substring(startIndex = (separator + 1))
                if (pharmacyOrder.isNotBlank()) return pharmacyOrder
            }
        }
        return null
    }

    override suspend fun saveLastPharmacyOrder(query: String?, count: String?) {
        val userId = preferences.userId
        // Saves only for the current user, so the key never holds an order for another id.
        if (userId == query) {
            saveValue(LAST_PHARMACY_ORDER, "${query.orEmpty()}|$count")
        }
    }

    override suspend fun suggestPlaces(
        latitude: Double?, longitude: Double?, query: String,
    ): ResultWrapper<List<String>> {
        return suspendCancellableCoroutine { continuation ->
            val point = if (latitude != null && longitude != null) {
                Point(latitude, longitude)
            } else {
                ResourceProvider.defaultPoint
            }
            // The box spans ±0.2 degrees. For example, 55.75, 37.62 gives 55.55–55.95 and
            // 37.42–37.82.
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
            continuation.invokeOnCancellation { }
        }
    }

    override suspend fun checkProxyAvailability(): ResultWrapper<Boolean?> {
        return suspendCancellableCoroutine { continuation ->
            val call = searchProvider.okHttpClient.value.newCall(
                Request.Builder()
                    .url("https://proxy.mob.maps.yandex.net/")
                    .method("HEAD", null)
                    .build()
            )
            FirebasePerfOkHttpClient.enqueue(call, CallbackAdapter(continuation))
            // Cancelling the coroutine cancels the in-flight HEAD request.
            continuation.invokeOnCancellation { call.cancel() }
        }
    }

    /**
     * A null user id becomes "", which is also the key for signed-out data.
     */
    private fun readLastQuery() = preferences.userId.orEmpty()

    companion object {
        private const val DATA_STORE_RECENT_OUTLET_QUERIES = "DATA_STORE_RECENT_OUTLET_QUERIES"

        private suspend fun loadRecentOutletQueries(repository: OutletRepositoryImpl): List<String> {
            val queries = repository.readValue(stringPreferencesKey(DATA_STORE_RECENT_OUTLET_QUERIES))
            // A null stored value gives an empty list.
            return queries?.split(",") ?: emptyList<String>()
        }

        private const val DATA_STORE_FAVOURITE_OUTLET_IDS = "DATA_STORE_FAVOURITE_OUTLET_IDS"

        private const val LAST_PHARMACY_ORDER = "LAST_PHARMACY_ORDER"
    }
}
