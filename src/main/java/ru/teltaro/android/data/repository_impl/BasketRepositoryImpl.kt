/*
 * Keeps the user's cart in memory, in a state flow and on disk, and guards every change with a
 * generation number and a snapshot scope made of user id, region, session id and generation. Each
 * public operation captures `generation`, checks it with isScopeValid, then runs its body through
 * coordinator.quaternary.runLocked, where a fresh scope is built with fetchSnapshotScope before
 * the server is called. Server answers flow through applyMutationSnapshot or submitPromocode into
 * saveBasket, which rechecks the scope, lets updateCartFromDto rewrite cart, cartProducts and
 * cartState, and only then writes the snapshot to storage. Promocode state lives in appliedPromo
 * and activeScope: when a mutation empties the cart while a promo of the same scope is applied,
 * that scope is marked and recalculated without a promocode before later operations proceed.
 * reportPurchase sends the finished order to Yandex Metrica and Firebase.
 */
package ru.teltaro.android.data.repository_impl

import android.os.Bundle
import analytics.EcommerceMapper
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.api.BasketApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.SessionLock
import app.firebase.toFirebaseItems
import app.minorder.ResponseMapper
import app.network.base.BaseKoinComponent
import app.network.base.ErrorResult
import app.network.base.ErrorReason
import app.network.base.PendingResult
import app.network.base.PromoException
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.repository.bridge.RepositoryBridge
import app.storage.BasketStorage
import ru.teltaro.android.domen.request.BasketCalculateData
import ru.teltaro.android.domen.request.BasketBulkChangeData
import ru.teltaro.android.domen.request.BasketRepeatOrderData
import ru.teltaro.android.domen.model.cart.CartQuantityDecision
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException
import ru.teltaro.android.domen.model.cart.CartQuantityPolicy
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.teltaro.android.data.remote.dto.BasketV3Dto
import ru.teltaro.android.data.remote.dto.hasUnselectedItems
import ru.teltaro.android.data.remote.dto.toCart
import ru.teltaro.android.data.remote.dto.toProductsInCart
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.product.Product

/**
 * Репозиторий корзины. Ответы сервера ([BasketV3Dto]) мапятся в [Cart] через
 * extension-функции из `ru.teltaro.android.data.remote.dto`.
 */
class BasketRepositoryImpl(
    private val basketApi: BasketApi,
    val userSession: UserSession,
    private val analyticsTracker: AnalyticsTracker,
    private val ecommerceTracker: EcommerceTracker,
    private val sessionStore: CartSessionStore,
    dataStore: DataStore,
    sessionLock: SessionLock,
) : BaseKoinComponent(), RepositoryBridge {

    /**
     * Serialises building a scope, so the disposed flag, the generation and the session id in one
     * BasketSnapshotScope are read together.
     */
    private val mutex = Mutex()
    /**
     * Plain monitor around the generation recheck and cart write in saveBasket and
     * restoreStoredBasket, and around the product copy in reportPurchase.
     */
    private val lock = Any()

    /**
     * Holds basket snapshots per scope; saveBasket writes them and restoreStoredBasket reads them
     * back.
     */
    private val storage = BasketStorage(dataStore)
    /**
     * Its migrate() runs on every isScopeValid call, before the session check.
     */
    private val migrator = CartMigrator(dataStore)
    /**
     * Runs restoreStoredBasket as its action; isScopeValid also routes its first generation check
     * through runExclusively.
     */
    private val lifecycle = GuardedRunner { restoreStoredBasket() }
    /**
     * Gets countOf for current line counts and applyMutationSnapshot for applying results; every
     * public cart operation below runs its body through its quaternary runner.
     */
    val coordinator = BasketCoordinator(
        ::countOf,
        DeviceSyncAction(this, null),
        ::applyMutationSnapshot,
        sessionLock,
    )

    /**
     * Each operation captures this value at entry and compares it again later; any difference
     * makes the captured scope stale and the operation stops.
     */
    @Volatile var generation: Long = 0L
    private var stateJob: Job? = null

    /**
     * Last cart applied by updateCartFromDto; nextCountOnAdd reads its itemsCount, using 0 while
     * it is null.
     */
    @JvmField var cart: Cart? = null
    /** The cart as [cart] holds it, for collectors (the cart screen). */
    @JvmField val cartState = MutableStateFlow<Cart?>(null)
    /**
     * Valid promocode from the last applied response, tied to the scope it arrived in so another
     * scope never reuses it.
     */
    private var appliedPromo: ScopedPromocode? = null
    /**
     * Set to true after deleteProducts or repeatOrder stores its result.
     */
    @JvmField var isFirstLoad: Boolean = false
    /**
     * Scope waiting for a promocode reset: set by applyMutationSnapshot, cleared by
     * submitPromocode once a result for the same scope is stored, and required by refreshIfActive.
     */
    private var activeScope: BasketSnapshotScope? = null
    private val loyaltyEnabled = true

    /**
     * Current product lines; countOf and countOnDecrease read counts and stock here, and outside
     * code sees it only read-only as cartItemsCache.
     */
    private val cartProducts = MutableStateFlow(emptyList<Product>())
    @JvmField val cartItemsCache = cartProducts.asStateFlow()

    /**
     * Starts state sync as soon as the repository is built, flagged as the initial load.
     */
    init { startStateSync(true) }

    // region State refresh hooks

    private fun startStateSync(initialLoad: Boolean) {
        // Keeps the launched job so it can be referenced later.
        stateJob = launchInScope(this, BasketRefreshLauncher(this, initialLoad, null))
    }

    /** Количество единиц товара [productId] в текущей корзине. */
    private fun countOf(productId: String): Int =
        cartProducts.value.firstOrNull { it.id == productId }?.countInCart ?: 0

    // endregion

    // region Cart operations

    suspend fun addProductsToCart(list: List<Product>) {
        // Drops repeated ids and keeps the first occurrence in order: [A, B, A] becomes [A, B].
        val distinct = ArrayList<Product>().apply {
            val seen = HashSet<String>()
            list.forEach { if (seen.add(it.id)) add(it) }
        }
        // An empty or fully repeated input returns before any generation check or locked work.
        if (distinct.isEmpty()) return

        // Captured before the check; the locked body rebuilds its scope from this value, so a
        // generation change in between makes it throw.
        val generationSnapshot = generation
        if (!isScopeValid(generationSnapshot)) {
            throw CancellationException("Корзина устарела")
        }
        // The locked body gets the deduplicated list.
        coordinator.quaternary.runLocked(
            { deleteProducts(generationSnapshot, distinct) },
        )
    }

    /**
     * The new count comes from nextCountOnAdd: the quantity policy judges the cart's item count
     * and the line's count, a Rejected decision throws CartQuantityLimitException with its limit,
     * and anything else adds one, e.g. 2 gives 3.
     */
    suspend fun addToCart(product: Product) {
        val scopedGeneration = generation
        if (!isScopeValid(scopedGeneration)) {
            throw CancellationException("Корзина устарела")
        }
        coordinator.quaternary.runLocked(
            TimedRequestWrapper(
                coordinator,
                product.id,
                ::nextCountOnAdd,
                scopedGeneration,
                AddToCartAnalyticsCoroutine(this, product, null),
                null,
            ),
        )
    }

    suspend fun removeFromCart(product: Product) {
        val scopedGeneration = generation
        if (!isScopeValid(scopedGeneration)) {
            throw CancellationException("Корзина устарела")
        }
        coordinator.quaternary.runLocked(
            TimedRequestWrapper(
                coordinator,
                product.id,
                ResponseMapper(20) as (Int) -> Int,
                scopedGeneration,
                RemoveFromCartCoroutine(this, product, null),
                null,
            ),
        )
    }

    suspend fun removeItemById(itemId: String) {
        val scopedGeneration = generation
        if (!isScopeValid(scopedGeneration)) {
            throw CancellationException("Корзина устарела")
        }
        coordinator.quaternary.runLocked(
            { repeatOrder(scopedGeneration, itemId) },
        )
    }

    suspend fun updateProductCount(product: Product) {
        val scopedGeneration = generation
        if (!isScopeValid(scopedGeneration)) {
            throw CancellationException("Корзина устарела")
        }
        // The new count comes from countOnDecrease, which clamps to stock before decrementing.
        coordinator.quaternary.runLocked(
            TimedRequestWrapper(
                coordinator,
                product.id,
                { count: Int -> countOnDecrease(product, count) },
                scopedGeneration,
                ProductNotifyCoroutine(this, product, null),
                null,
            ),
        )
    }

    suspend fun checkPromocode(promocode: String): ResultWrapper<Cart> {
        val scopedGeneration = generation
        if (!isScopeValid(scopedGeneration)) {
            // Unlike the mutations, a stale cart here is answered with STALE_REQUEST instead of a
            // thrown CancellationException.
            return ErrorResult("Корзина устарела", ErrorReason.STALE_REQUEST)
        }
        return coordinator.quaternary.runLocked(
            BasketSnapshotCoroutine(this, scopedGeneration, promocode, null),
        )
    }

    /**
     * Операция выполняется, только если текущая сессия корзины совпадает с [sessId].
     */
    suspend fun submitForSession(sessId: String, value: String): ResultWrapper<Cart> {
        val scopedGeneration = generation
        // Checks the session first: null when the session is disposed, the generation moved, or
        // the stored session id differs from sessId; the scope itself is not kept.
        findScopeBySession(sessId, scopedGeneration)
            ?: return ErrorResult("Корзина устарела", ErrorReason.STALE_REQUEST)
        // Then the full check, which also runs the migrator and compares user and region.
        if (!isScopeValid(scopedGeneration)) {
            return ErrorResult("Корзина устарела", ErrorReason.STALE_REQUEST)
        }
        return coordinator.quaternary.runLocked(
            SessionMutationCoroutine(this, sessId, scopedGeneration, value, null),
        )
    }

    // endregion

    // region State loaders

    /**
     * Снапшот скоупа под [mutex]. Бросает [CancellationException], если сессия уже закрыта.
     */
    suspend fun buildSnapshotScope(): BasketSnapshotScope {
        // Unlike fetchSnapshotScope, it compares no generation and takes the current one;
        // getOrCreateSessionId may create a session id.
        return mutex.withLock {
            if (userSession.isDisposed) throw CancellationException("Корзина устарела")
            BasketSnapshotScope(
                userId = userSession.userId,
                regionFias = userSession.locationFias,
                sessId = sessionStore.getOrCreateSessionId(),
                generation = generation,
            )
        }
    }

    /**
     * Загружает корзину для [scope], при необходимости пересчитывает невыбранные позиции
     * и сохраняет результат. [Cart] возвращается, только если сохранение прошло.
     */
    suspend fun loadCartForScope(scope: BasketSnapshotScope): ResultWrapper<Cart> {
        // The loader's failures are caught by executeSafely, and an error comes back as
        // ErrorResult.
        return when (val result =
            BaseKoinComponent.executeSafely({ BasketSnapshotSuspend(this, scope, 0).load() }, ResponseMapper(21), null)) {
            is SuccessResult -> {
                // A null server value leaves both unset, so the result is a SuccessResult with
                // null data.
                var resolvedDto: BasketV3Dto? = null
                var persisted = false
                (result.value as BasketV3Dto?)?.let { rawDto ->
                    val dto = resolveUnselectedItems(rawDto, scope)
                    resolvedDto = dto
                    // False when the scope went stale, which also yields SuccessResult with null
                    // data instead of an error.
                    persisted = saveBasket(dto, scope, readdUnselectedToLoyalty = false)
                }
                SuccessResult(
                    data = resolvedDto?.toCart()?.takeIf { persisted },
                    message = result.message ?: "",
                )
            }
            is PendingResult -> PendingResult(result.message ?: "")
            is ErrorResult -> ErrorResult(result.message)
        }
    }

    /**
     * Перезагружает корзину, только если [expected] всё ещё ожидает сброса промокода;
     * иначе возвращает null.
     */
    suspend fun refreshIfActive(expected: BasketSnapshotScope): ResultWrapper<Cart>? {
        // Only the scope that applyMutationSnapshot marked triggers a request; any other scope, or
        // no marked scope, gives null.
        if (activeScope != expected) return null
        // A null promocode asks for a plain recalculation; on a stored result submitPromocode
        // clears activeScope.
        return submitPromocode(expected, null)
    }

    /**
     * Если в корзине есть невыбранные позиции, запрашивает пересчитанную корзину. При ошибке
     * пересчёта возвращается исходный [dto].
     */
    private suspend fun resolveUnselectedItems(
        dto: BasketV3Dto,
        scope: BasketSnapshotScope,
    ): BasketV3Dto {
        // Carts without unselected items skip the second request.
        if (!dto.hasUnselectedItems()) return dto
        val result = BaseKoinComponent.executeSafely({ BasketSnapshotSuspend(this, scope, 1).load() }, ResponseMapper(22), null)
        // Any non-success or a null value falls back to the first response.
        val resolved = (result as? SuccessResult)?.value as BasketV3Dto?
        return resolved ?: dto
    }

    /**
     * Обновляет `cart`/[cartProducts]. Если [readdUnselectedToLoyalty] и сервер не вернул
     * loyalty, подставляется loyalty активного промокода этого же скоупа. Промокод
     * запоминается только при `isPromocodeValid == true` и `promocodeStatus == "success"`.
     */
    fun updateCartFromDto(
        dto: BasketV3Dto,
        expected: BasketSnapshotScope,
        readdUnselectedToLoyalty: Boolean,
    ): BasketV3Dto {
        // A promo recorded for another scope is ignored.
        val activePromo = appliedPromo?.takeIf { it.scope == expected }
        // The promo's loyalty is added only when asked and the server sent none; loyalty the
        // server did send is always kept.
        val finalDto = if (readdUnselectedToLoyalty && dto.loyalty == null && activePromo != null) {
            dto.copy(loyalty = activePromo.loyalty)
        } else {
            dto
        }
        // Written in this order, so collectors of cartState find cart and cartProducts already
        // updated.
        val cart = finalDto.toCart()
        this.cart = cart
        cartProducts.value = finalDto.toProductsInCart()
        cartState.value = cart

        // A blank appliedPromocode falls back to promocode; if both are blank or null, no promo is
        // recorded.
        val newPromo = finalDto.loyalty
            ?.takeIf { it.isPromocodeValid == true && it.promocodeStatus == "success" }
            ?.let { loyalty ->
                val pin = loyalty.appliedPromocode?.takeIf { it.isNotBlank() }
                    ?: loyalty.promocode?.takeIf { it.isNotBlank() }
                pin?.let { ScopedPromocode(expected, it, loyalty) }
            }
        // Overwritten on every call, so a response without valid loyalty clears the remembered
        // promo.
        appliedPromo = newPromo
        return finalDto
    }

    // endregion

    // region Operations

    suspend fun fetchSnapshotScope(observedGeneration: Long): BasketSnapshotScope? = mutex.withLock {
        // Null when the session is disposed or the generation changed since the caller captured
        // it.
        if (userSession.isDisposed || observedGeneration != generation) return@withLock null
        BasketSnapshotScope(
            userId = userSession.userId,
            regionFias = userSession.locationFias,
            sessId = sessionStore.getOrCreateSessionId(),
            generation = generation,
        )
    }

    suspend fun findScopeBySession(expectedSessId: String, observedGeneration: Long): BasketSnapshotScope? = mutex.withLock {
        if (userSession.isDisposed || observedGeneration != generation) return@withLock null
        // Reads without creating, so a missing session id simply fails the comparison.
        val current = sessionStore.getSessionId()
        if (current != expectedSessId) return@withLock null
        BasketSnapshotScope(
            userId = userSession.userId,
            regionFias = userSession.locationFias,
            sessId = current,
            generation = generation,
        )
    }

    suspend fun isScopeValid(expectedGeneration: Long): Boolean {
        // First gate: the captured generation must still be current.
        val permitGranted = lifecycle.runExclusively { expectedGeneration == generation }
        if (!permitGranted) return false
        // Second gate under the mutex: the session must not be disposed and the generation must
        // still match.
        val scope = fetchSnapshotScope(expectedGeneration) ?: return false
        migrator.migrate()
        // Last gate: user, region and session id must be unchanged too.
        return isSessionCurrent(scope)
    }

    /**
     * Any of disposal, a new generation, another user, another region or another session id since
     * the scope was built makes it stale.
     */
    suspend fun isSessionCurrent(expected: BasketSnapshotScope): Boolean {
        if (userSession.isDisposed) return false
        if (expected.generation != generation) return false
        if (userSession.userId != expected.userId) return false
        if (userSession.locationFias != expected.regionFias) return false
        return sessionStore.getSessionId() == expected.sessId
    }

    /** Применяет [dto] к состоянию и сохраняет снапшот, если [scope] ещё актуален. */
    suspend fun saveBasket(
        dto: BasketV3Dto,
        scope: BasketSnapshotScope,
        readdUnselectedToLoyalty: Boolean,
    ): Boolean {
        // Checked before taking the lock; the generation is checked again inside because it can
        // change in between.
        if (!isSessionCurrent(scope)) return false

        // A null from the block means the generation moved, and the method answers false.
        val finalDto = synchronized(lock) {
            if (generation != scope.generation) return@synchronized null
            updateCartFromDto(dto, scope, readdUnselectedToLoyalty)
        } ?: return false

        // Written to disk on the IO dispatcher, outside the lock and after the in-memory state was
        // updated.
        withContext(Dispatchers.IO) { storage.saveBasketSnapshot(scope, finalDto) }
        return true
    }

    /**
     * Отправляет промокод (или null для простого пересчёта) и сохраняет полученную корзину.
     */
    suspend fun submitPromocode(scope: BasketSnapshotScope, promocode: String?): ResultWrapper<Cart> {
        // Recalculates the basket for the scope's session, region and user, with the given
        // promocode or none.
        return when (val result =
            BaseKoinComponent.executeSafely({ basketApi.calculateBasket(BasketCalculateData(scope.sessId, scope.regionFias, promocode, scope.userId)) }, ResponseMapper(19), null)) {
            is SuccessResult -> {
                // A success without a body is turned into an error.
                val dto = result.value as BasketV3Dto?
                    ?: return ErrorResult("Некорректный ответ расчёта промокода")
                // With readdUnselectedToLoyalty false, saveBasket applies this dto unchanged, so
                // this cart matches what was stored.
                val cart = dto.toCart()
                val stored = saveBasket(dto, scope, readdUnselectedToLoyalty = false)
                // Ожидание сброса снимается только для того же скоупа.
                if (stored && scope == activeScope) activeScope = null
                SuccessResult(data = cart.takeIf { stored }, message = result.message ?: "")
            }
            is PendingResult -> PendingResult(result.message ?: "")
            is ErrorResult -> ErrorResult(result.message)
        }
    }

    /**
     * Применяет результат мутации корзины. Если корзина опустела при активном промокоде
     * этого скоупа, скоуп помечается для сброса и после сохранения корзина перезагружается.
     */
    suspend fun applyMutationSnapshot(snapshot: BasketResult): Boolean {
        val promoScope = appliedPromo?.scope
        // True when the remembered promo belongs to this scope and the new basket has no products.
        // Example: promo applied in scope S, the last line is removed, so S is marked for reset.
        val isFirst = promoScope == snapshot.scope && snapshot.basket.toProductsInCart().isEmpty()
        if (isFirst) activeScope = snapshot.scope
        // In that case the server's loyalty is stored as is; otherwise the promo's loyalty fills
        // in when the server omits it.
        val stored = saveBasket(snapshot.basket, snapshot.scope, readdUnselectedToLoyalty = !isFirst)
        // The refresh result is not used; the return value reflects only the first save.
        if (stored && isFirst) refreshIfActive(snapshot.scope)
        return stored
    }

    /**
     * Перезагружает корзину через [refreshIfActive]; ошибка или ожидание превращаются в исключение.
     */
    suspend fun resetPromocode(scope: BasketSnapshotScope) {
        // Nothing pending and a successful reload both pass; an error throws PromoException with
        // the server message or a default, and a pending answer throws IllegalStateException.
        when (val outcome = refreshIfActive(scope)) {
            null -> Unit
            is SuccessResult -> Unit
            is ErrorResult -> throw PromoException(outcome.message ?: "Не удалось сбросить промокод")
            is PendingResult -> error("Не удалось сбросить промокод")
        }
    }

    /**
     * Сначала перезагружает корзину через [refreshIfActive]. Без промокода или при неуспехе
     * перезагрузки возвращает её результат; иначе загружает корзину или отправляет [e].
     */
    suspend fun resolvePromocode(d1: BasketSnapshotScope, e: String?): ResultWrapper<Cart> {
        val reset = refreshIfActive(d1)
        // A pending reset's result is returned when no code was given or the reset failed.
        // Example: nothing pending and e = "SALE" skips this line and submits "SALE"; a blank e
        // loads the cart instead.
        if (reset != null && (e.isNullOrBlank() || reset !is SuccessResult)) return reset
        val code = e?.takeIf { it.isNotBlank() }
        return if (code == null) loadCartForScope(d1) else submitPromocode(d1, code)
    }

    // endregion

    // region Analytics

    /** Отправляет покупку в Yandex и Firebase. */
    suspend fun reportPurchase(orderId: String, products: List<Product>, cart: Cart) {
        val expectedGeneration = generation
        // On the IO dispatcher and under the lock, the given products are used only while the
        // generation is unchanged, otherwise the current lines are; each item is mapped through
        // Product::copy.
        val safeProducts = withContext(Dispatchers.IO) {
            synchronized(lock) {
                (if (generation == expectedGeneration) products else cartProducts.value)
                    .map(Product::copy)
            }
        }

        // Each line's quantity is its countInCart as a Double.
        val eCommerceProducts = safeProducts.map { p -> ECommerceCartItem(EcommerceMapper.toECommerceProduct(p), EcommerceMapper.toECommercePrice(p), p.countInCart.toDouble()) }
        val eCommerceOrder = ECommerceOrder(orderId, eCommerceProducts).setPayload(EcommerceMapper.getAppInfoPayload() as Map<String, String>)
        val event = ECommerceEvent.purchaseEvent(eCommerceOrder)
        Objects.toString(event)
        // Reported to Yandex Metrica as a purchase event built from the order id and the copied
        // lines.
        YandexMetrica.reportECommerce(event)
        val bundle = Bundle()
        bundle.putString("transaction_id", orderId)
        bundle.putString("currency", "RUB")
        // Value and coupon come from the passed cart, not from the copied products; the currency
        // is fixed to RUB.
        bundle.putDouble("value", cart.totalPrice.toDouble())
        bundle.putString("coupon", cart.loyalty.promocode)

        // Firebase receives the same copied products as the Yandex event.
        val bundleItems = safeProducts.toFirebaseItems()
        bundle.putParcelableArrayList("items", bundleItems)
        Objects.toString(bundle)
        ecommerceTracker.wrapper.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    // endregion

    // region Members the cart's helpers and screens call

    /** The basket API, as the snapshot and upsert steps name it. */
    val basketSource: BasketApi
        get() = basketApi

    /** The trackers, as the add/remove analytics steps read them (Java fields). */
    @JvmField val remoteApi: AnalyticsTracker = analyticsTracker
    @JvmField val analyticsReporter: EcommerceTracker = ecommerceTracker

    /** The coordinator, whose session lock the refresh steps run under. */
    val retryRunner: BasketCoordinator
        get() = coordinator

    /**
     * Reloads the cart, or applies [promocode] when it is not blank (see [resolvePromocode]); a stale
     * cart answers STALE_REQUEST, as [checkPromocode] does.
     */
    suspend fun fetch(promocode: String? = null): ResultWrapper<Cart> {
        val scopedGeneration = generation
        // Stale before locking is answered with STALE_REQUEST.
        if (!isScopeValid(scopedGeneration)) return ErrorResult("Корзина устарела", ErrorReason.STALE_REQUEST)
        return coordinator.quaternary.runLocked {
            // The scope is rebuilt inside the locked body; if the generation moved meanwhile, it
            // also answers STALE_REQUEST.
            val scope = fetchSnapshotScope(scopedGeneration)
                ?: return@runLocked ErrorResult("Корзина устарела", ErrorReason.STALE_REQUEST)
            resolvePromocode(scope, promocode)
        }
    }

    /** Brings the product's line in step with its stock and count (see [updateProductCount]). */
    suspend fun syncProduct(product: Product) = updateProductCount(product)

    /** The count after one more unit: the cart's quantity policy allows it or throws its limit. */
    private fun nextCountOnAdd(count: Int): Int =
        when (val decision = CartQuantityPolicy.INSTANCE.evaluateIncrease(cart?.itemsCount ?: 0, count)) {
            is CartQuantityDecision.Rejected -> throw CartQuantityLimitException(decision.limit, null)
            else -> count + 1
        }

    /**
     * The count after one unit less; above the stock (the cart's copy of the product wins) it drops
     * to the stock. With stock 5: 8 gives 5, 3 gives 2, 0 stays 0.
     */
    private fun countOnDecrease(product: Product, count: Int): Int {
        // A product missing from the cart lines uses the passed product's stock; a stock of 0 or
        // less never clamps.
        val stock = (cartProducts.value.firstOrNull { it.id == product.id } ?: product).stock
        return if (stock > 0 && count > stock) stock else maxOf(count - 1, 0)
    }

    /** Shows the basket stored for the current session until the server answers; false while the scope is stale. */
    private suspend fun restoreStoredBasket(): Boolean {
        // Uses the current generation, so only a disposed session stops the restore here.
        val scope = fetchSnapshotScope(generation) ?: return false
        // Read on the IO dispatcher; no stored basket leaves the state untouched.
        val basket = withContext(Dispatchers.IO) { storage.loadBasket(scope) }
        if (basket != null && isSessionCurrent(scope)) {
            synchronized(lock) {
                // apply only if no newer snapshot was started meanwhile
                if (generation == scope.generation) updateCartFromDto(basket, scope, false)
            }
        }
        // The answer rechecks the session, because it may have changed while reading from storage.
        return isSessionCurrent(scope)
    }

    /** Deletes the products' lines in one bulk change; each deleted product is reported. */
    private suspend fun deleteProducts(observedGeneration: Long, products: List<Product>) {
        // A stale scope throws instead of calling the server.
        val scope = fetchSnapshotScope(observedGeneration) ?: throw CancellationException("Корзина устарела")
        // A pending promocode reset runs before the change and may throw PromoException, which
        // aborts the change.
        resetPromocode(scope)
        val response = basketApi.bulkChangeBasket(
            BasketBulkChangeData(scope.sessId, scope.regionFias, products.map { it.id }, scope.userId),
        )
        // Removals are reported only when the result was stored for a still-current scope.
        if (applyMutationSnapshot(BasketResult(scope, BasketMutationMapper.mapBasketMutation(response)))) {
            isFirstLoad = true
            products.forEach { ecommerceTracker.trackRemoveFromCart(it) }
        }
    }

    /** Puts the lines of the order [orderNumber] into the cart again. */
    private suspend fun repeatOrder(observedGeneration: Long, orderNumber: String) {
        val scope = fetchSnapshotScope(observedGeneration) ?: throw CancellationException("Корзина устарела")
        // Same order as in deleteProducts: pending reset first, then the server call, then the
        // mapped result applied through applyMutationSnapshot.
        resetPromocode(scope)
        val response = basketApi.repeatBasketOrder(
            BasketRepeatOrderData(orderNumber, scope.sessId, scope.regionFias, scope.userId),
        )
        if (applyMutationSnapshot(BasketResult(scope, BasketMutationMapper.mapBasketMutation(response)))) isFirstLoad = true
    }

    // endregion
}
