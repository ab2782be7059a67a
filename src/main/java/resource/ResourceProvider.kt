package resource

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import okhttp3.OkHttpClient

/**
 * The map search and HTTP client that the outlet repository uses for place suggestions and the
 * map proxy check. One instance lives in the DI container.
 */
class ResourceProvider {
    val searchManager: SearchManager by lazy {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
    }

    val okHttpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    companion object {
        /** Where suggestions are centred when no point is known: the centre of Moscow. */
        val defaultPoint = Point(55.751244, 37.618423)
    }
}
