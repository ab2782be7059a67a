package app.deeplink

import android.content.Intent
import app.repository.bridge.DatabaseHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.saveReferrerId
import ru.teltaro.android.domen.model.ScreenEvent

/**
 * Резолвер deep-link’ов.
 *
 * Поддерживает:
 * 1. Диплинки со схемой http(s) и параметром referrer_id.
 *
 *    Работает даже если path "/" или пустой, если есть параметр referrer_id.
 *
 * 2. Кастомные диплинки (схемы проверяются ниже):
 *      <scheme>://sales/
 *      <scheme>://sales/1234
 *      <scheme>://catalog
 *      <scheme>://products/99
 *      <scheme>://users/me/orders/55
 *
 * Маппинг:
 * -------------------------
 * Http(s):
 *   • ?referrer_id   → Cabinet
 *
 * Кастомная схема:
 *   • sales/         → Sales
 *   • sales/{id}     → Sale(id)
 *   • catalog/       → Catalogs
 *   • catalog/{id}   → Catalog(id)
 *   • products/      → Products
 *   • products/{id}  → Product(id)
 *   • articles/{id}  → Article(id)
 *   • users/me/orders/{id} → Order(id), если пользователь авторизован, иначе Cabinet
 *   • users/authenticate/login?referrerId=... → Cabinet (без referrerId — null)
 *   • cart           → Cart
 *   Остальное        → Main
 */

class DeepLinkResolver(
    private val repository: DatabaseHolder
        ) : DeepLinkHandler {

    override suspend fun handle(intent: Intent?): ScreenEvent? {
        // A null intent or one without data yields null, so the caller treats it as unrecognised.
        if (intent?.data == null) return null

        // Scheme comparison is exact; only the literal strings http and https enter this branch.
        val isHttp = intent.data?.scheme == "https" || intent.data?.scheme == "http"
        val hasRefParam = intent.data
            ?.getQueryParameters("referrer_id")
            ?.firstOrNull() != null

        val host = intent.data?.host
        val segments = intent.data?.pathSegments

        // --- 1) http(s) диплинки с параметром referrer_id ---
        if (isHttp ) {

            // Если есть referrer_id — сохраняем и уходим в кабинет
            if (hasRefParam) {
                // When referrer_id is repeated, only the first value is used.
                val refId = intent.data?.getQueryParameters("referrer_id")?.firstOrNull()
                if (refId != null) {
                    // The cast requires the holder to be a TokenRepository; otherwise it throws
                    // ClassCastException.
                    val tokenRepository = repository as TokenRepository
                    tokenRepository.run { launchInScope { saveReferrerId(refId) } }
                }
                // Any http(s) link with referrer_id opens Cabinet whatever its path; without the
                // parameter the result is null, never Main.
                return ScreenEvent.Cabinet.INSTANCE
            }

            // http(s) без referrer_id здесь не обрабатываем
            return null
        }


        // --- 2) Кастомные схемы ---
        if (intent.data?.scheme == "polzaru"|| intent.data?.scheme == "polzarudev")
        {
            // sales/
            if (host == "sales" && segments != null && segments.isEmpty()) {
                // Android pathSegments skips empty parts, so sales and sales/ both match here.
                return ScreenEvent.Sales.INSTANCE
            }

            // catalog
            if (host == "catalog" && segments != null && segments.isEmpty()) {
                return ScreenEvent.Catalogs.INSTANCE
            }

            // catalog/{id}
            if (host == "catalog" && segments != null && segments.size == 1) {
                // The id is passed on verbatim as a string; it is not checked to be numeric.
                val catalogId = segments[0]
                return ScreenEvent.Catalog(catalogId)
            }

            // sales/{id}
            if (host == "sales" && segments != null && segments.size == 1) {
                val saleId = segments[0]
                return ScreenEvent.Sale(saleId)
            }

            // products
            if (host == "products" && segments != null && segments.size == 0) {
                return ScreenEvent.Products.INSTANCE
            }

            // products/{id}
            if (host == "products" && segments != null && segments.size == 1) {
                val productId = segments[0]
                return ScreenEvent.Product(productId)
            }

            // articles/{id}
            if (host == "articles" && segments != null && segments.size == 1) {
                val articleId = segments[0]
                return ScreenEvent.Article(articleId)
            }

            // users/me/orders/{id}
            if (host == "users" && segments != null && segments.size == 3 &&
                segments.getOrNull(0) == "me" &&
                segments.getOrNull(1) == "orders"
            ) {
                // Exactly three segments are required; users/me/orders/55/x falls through to Main.
                val orderId = segments[2]

                // Проверяем access_token
                val prefs = (repository as TokenRepository).storage.lazyDelegate.value
                // A missing or blank ACCESS_TOKEN counts as signed out and sends the user to
                // Cabinet.
                val token = prefs.getString("ACCESS_TOKEN", null).orEmpty()

                return if (token.isNotBlank())
                    ScreenEvent.Order(orderId)
                else
                    ScreenEvent.Cabinet.INSTANCE
            }

            // ---------------------------------------------
            // 2.1 users/authenticate/login?referrerId=...
            // ---------------------------------------------
            if (host == "users" &&
                segments?.size == 2 &&
                segments[0] == "authenticate" && segments[1] == "login") {

                // This branch reads referrerId in camelCase, unlike referrer_id in the http(s)
                // branch.
                val referrer = intent.data
                    ?.getQueryParameters("referrerId")
                    ?.firstOrNull()

                if (referrer != null) {
                    // сохраняем реферера
                    val tokenRepository = repository as TokenRepository
                    tokenRepository.run { launchInScope { saveReferrerId(referrer) } }
                    return ScreenEvent.Cabinet.INSTANCE
                }
                // A login link without referrerId yields null rather than Main.
                return null
            }
            // --- cart ---
            if (host == "cart") {
                // Any path under the cart host matches.
                return ScreenEvent.Cart.INSTANCE
            }

            // Every unmatched host or segment count under these schemes falls back to Main.
            return ScreenEvent.Main.INSTANCE
        }

        // Не наш scheme — не трогаем
        return null
    }

    }
