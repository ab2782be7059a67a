/*
 * Runs the suspend work behind basket screen actions, mostly forwarding to repository apis.
 * loadProducts turns saved ids into catalog products and reports errors through the shared status
 * ref, which the caller reads afterward. applyBasket loads a stored basket snapshot and applies it
 * only while its session and generation are still current.
 */
package app.basket

import F5.s0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.BasketSnapshotScope
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.LogoutContinuation
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products
import ru.teltaro.android.domen.request.BasketCalculateData
import ru.teltaro.android.domen.request.DeleteOrderData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.request.RefreshTokenData
import util.FailureHolder

class BasketCoroutines(private val vm: BasketViewModel, private val status: Ref.ObjectRef<String>) {

  suspend fun loadProducts(): Products? {
    val saved = vm.wishlistRepository.loadItems()
    val savedError = saved.error
    if (!savedError.isNullOrEmpty()) {
      status.element = savedError
      return null
    }
    val ids: List<String>? = saved.data
    // No saved ids, null or empty, gives an empty product list instead of null and skips the
    // catalog search.
    if (ids.isNullOrEmpty()) return Products(emptyList(), 0)
    val found = vm.catalogRepository.searchProducts(
      ids, null, null, ids.size, null, null, null, null, null, null, null, null, null, null,
    )
    // A successful search resets status to empty; if data is still missing, null is returned with
    // that status kept.
    status.element = found.error ?: ""
    val products = found.data?.productsList
      ?: return null

    // keep the order of the requested ids, dropping those that were not found
    val byId = products.associateBy(Product::id)
    // For example, ids a, b, c with only a and c found give products a, c, with 0 as the second
    // value.
    return Products(ids.mapNotNull { byId[it] }, 0)
  }

  suspend fun login(repo: TokenRepository, rawData: LoginData, password: String) =
    repo.api.login(rawData.copy(password = password))

  suspend fun logoutWithToken(repo: TokenRepository, accessToken: String, refreshToken: String) =
    repo.api.logout("Bearer $accessToken", RefreshTokenData(refreshToken))

  suspend fun calculate(repo: BasketRepositoryImpl, scope: BasketSnapshotScope, region: String) =
    repo.api.calculateBasket(BasketCalculateData(scope.sessId, scope.regionFias, region, scope.userId))

  /**
   * Returns false when no snapshot scope exists; otherwise returns whether the session is still
   * current, even if the basket was not applied.
   */
  suspend fun applyBasket(repo: BasketRepositoryImpl): Boolean {
    val scope = repo.fetchSnapshotScope(repo.generation)
      ?: return false
    val basket = repo.basketStorage.loadBasket(scope)
    // The session is checked before locking and the generation under the lock, so a snapshot
    // started later takes precedence over this one.
    if (basket != null && repo.isSessionCurrent(scope)) {
      synchronized(repo.lock) {
        // apply only if no newer snapshot was started meanwhile
        if (repo.generation == scope.generation) {
          repo.updateCartFromDto(basket, scope, false)
        }
      }
    }
    return repo.isSessionCurrent(scope)
  }

  suspend fun requestLocation(ds: Ref.BooleanRef, repo: CatalogRepositoryImpl) {
    ds.element = true
    val failure = FailureHolder(2)
    // Any error the continuation stored in the failure holder is rethrown after the context block
    // returns.
    withContext(s0_2.b, LogoutContinuation(failure, repo))
    (failure.error as Throwable?)?.let { throw it }
  }

  suspend fun deleteOrder(repo: SourceTargetHolder, token: String, id: String) =
    repo.api.deleteOrder(token, DeleteOrderData(id))
}
