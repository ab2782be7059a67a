package app.storage

import androidx.datastore.preferences.core.stringPreferencesKey
import app.cart2.DataStore
import com.google.gson.Gson
import ru.teltaro.android.data.remote.dto.BasketV3Dto
import ru.teltaro.android.data.repository_impl.BasketSnapshotEnvelope
import ru.teltaro.android.data.repository_impl.BasketSnapshotScope

/**
 * The last basket the server answered, kept in the app's preferences with the scope (user, region, session)
 * it was loaded under, so that the cart shows at start before the server answers.
 */
class BasketStorage(private val dataStore: DataStore) {
    private val gson = Gson()
    private val key = stringPreferencesKey("DATA_STORE_BASKET_SNAPSHOT")

    suspend fun saveBasketSnapshot(scope: BasketSnapshotScope, basket: BasketV3Dto) {
        dataStore.write(key, gson.toJson(BasketSnapshotEnvelope(scope, basket)))
    }

    /** The stored basket when it was saved for the same user, region and session; else null. */
    suspend fun loadBasket(scope: BasketSnapshotScope): BasketV3Dto? {
        val envelope = try {
            gson.fromJson(dataStore.read(key) ?: return null, BasketSnapshotEnvelope::class.java)
        } catch (e: Exception) {
            null
        }
        val saved = envelope?.scope ?: return null
        return envelope.basket.takeIf { saved.copy(generation = scope.generation) == scope }
    }
}
