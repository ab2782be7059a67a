/*
 * Holds the product-details screen state in uiState and a list of section items, and drives
 * product loading. reloadProduct starts two traces, increments requestCounter and starts a load
 * job, and a result whose request id no longer matches the counter is dropped, so only the newest
 * reload writes state. handleEvent turns UI events into favorite toggles, cart changes, dialog
 * flags and reloads. ItemIdEvent values act as an increasing signal: after the first one, a later
 * one retries a failed load, or marks a retry for the load in progress, which then runs again once
 * if it fails.
 */
package app.product.cart

import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.product.action.ProductCartViewModel
import app.products.ProductSearchRepository
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.RepositoryOps
import tracing.EventOutcome
import tracing.MetricsFactory
import tracing.TrackedMetrics
import app.util.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import p2.ProductCardEvent
import ru.teltaro.android.data.repository_impl.UserSession
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Outlet
import java.util.concurrent.atomic.AtomicInteger

class ProductDetailsViewModel(
    private val repositoryOps: RepositoryOps,
    val settings: UserSession,
    bridge: RepositoryBridge,
    wishlistRepository: WishlistRepository,
    val productLoader: ProductSearchRepository,
    analytics: AnalyticsTracker,
    currentProductId: String,
    ecommerce: EcommerceTracker,
    metricsFactory: MetricsFactory
) : ProductCartViewModel(bridge, wishlistRepository, ecommerce, metricsFactory) {

    /**
     * Job of the latest reload, which a new reload cancels unless it is called with cancelRefresh
     * set to false.
     */
    private var refreshJob: Job? = null
    /**
     * Id most recently passed to reloadProduct, which reset and retry reuse and which
     * ProductIdEvent compares against.
     */
    private var currentProductId: String = currentProductId
    /**
     * Incremented once per reload; each load and outlet refresh keeps its value and discards its
     * result if the counter has moved on.
     */
    private val requestCounter = AtomicInteger(0)

    var isLoading: Boolean = false
    /**
     * Set when an ItemIdEvent arrives during a load, so that a failing load restarts once; every
     * finished load and ResetEvent clear it.
     */
    private var retryPending = false
    /**
     * Largest itemId accepted so far; it stays null until the first ItemIdEvent.
     */
    private var lastEventTime: Long? = null
    /**
     * Each reload starts this trace and the detail trace below, and completes them with the load
     * outcome, or with CANCELLED when a newer reload replaces them.
     */
    private var previewReadyEvent: TrackedMetrics? = null
    private var detailReadyEvent: TrackedMetrics? = null
    val seenProductIds = mutableSetOf<String>()
    @JvmField val itemsState = MutableStateFlow<List<SectionItem>>(emptyList())
    val items = itemsState.asStateFlow()

    @JvmField val uiState = MutableStateFlow(
        ProductDetailsUiState(
            profile = unwrap(settings.userProfileFlowWrapper),
            inputNameDialogShown = unwrap(settings.recentSearchFlowWrapper).orFalse(),
            isSplashCompleted = unwrap(settings.recentProductsFlowWrapper).orFalse()
        )
    )
    private val uiStateFlow = uiState.asStateFlow()
    override fun getState() = uiStateFlow

    init {
        analytics.trackSimpleEvent("view_item")
        async(this, this) { observeStateA(this@ProductDetailsViewModel) }
        async(this, this) { observeStateB(this@ProductDetailsViewModel) }
        async(this, this) { observeStateC(this@ProductDetailsViewModel) }
        async(this, this) { collectFlow(this@ProductDetailsViewModel, ecommerce) }
        async(this, this) { observeStateD(this@ProductDetailsViewModel) }
        async(this, this) { observeStateE(this@ProductDetailsViewModel) }
        async(this, this) { observeStateF(this@ProductDetailsViewModel) }
        async(this, this) { observeStateG(this@ProductDetailsViewModel) }
        reloadProduct(currentProductId, forceRefresh = false)
    }

    fun handleEvent(event: ProductCardEvent) {
        when (event) {
            is ProductClicked -> {
                val product = event.product
                async(this, this) {
                    // A user without a profile gets the sign-in dialog instead of a favorite
                    // toggle.
                    if (!uiState.value.hasUserProfile()) {
                        uiState.update { it.copy(showSignInDialog = true) }
                    } else {
                        toggleFavorite(product)
                    }
                }
            }

            is ProductViewed -> {
                val product = event.product
                async(this, this) {
                    // ProductViewed passes 1 to addToCart, while ProductLongClicked passes -1.
                    addToCart(product, 1)
                }
            }

            is ProductLongClicked -> {
                val product = event.product
                async(this, this) {
                    addToCart(product, -1)
                }
            }

            is ProductIdEvent -> {
                val id = event.productId
                val currentState = uiState.value
                // Reloads only when no load is running, a product is shown and the id differs, so
                // the event is ignored during a load, after a failed load or for the current
                // product.
                if (!currentState.isLoading && currentState.product != null && id != currentProductId) {
                    reloadProduct(id)
                }
            }

            is CloseEvent -> uiState.update { it.copy(showSignInDialog = false) }
            is ClearEvent -> {
                settings.startObserving()
                uiState.update { it.copy(inputNameDialogShown = true) }
            }

            is ResetEvent -> {
                retryPending = false
                reloadProduct(currentProductId, forceRefresh = false)
            }

            is ItemIdEvent -> {
                val incomingId = event.itemId
                val previousId = lastEventTime
                // Only increasing ids pass: with 5 stored, 5 or 4 return here and 6 is accepted.
                if (previousId != null && incomingId <= previousId) {
                    return
                }
                lastEventTime = incomingId
                // The first accepted id only sets the baseline and triggers nothing.
                if (previousId != null) {
                    if (uiState.value.isLoading) {
                        retryPending = true
                    } else if (uiState.value.hasLoadError) {
                        reloadProduct(currentProductId, forceRefresh = false)
                    }
                }
            }

            is ActionEvent -> uiState.value.product?.let(event.action)
        }
    }

    override fun onCleared() {
        settings.reloadRequests.tryEmit(Unit)
        super.onCleared()
    }

    private suspend fun refreshOutlet(requestId: Int) {
        val result = repositoryOps.loadWithDefaults(5)
        // Only the latest request may update the state
        if (requestId == requestCounter.get()) {
            // Keeps the first Outlet of the returned list, or null when the data is null or empty.
            uiState.update { it.copy(outlet = (result.data as List<Outlet>?)?.firstOrNull()) }
        }
    }

    private fun reloadProduct(
        productId: String,
        cancelRefresh: Boolean = true,
        forceRefresh: Boolean = true
    ) {
        // Traces left open by an earlier reload are completed as CANCELLED before new ones start.
        previewReadyEvent?.complete(EventOutcome.CANCELLED)
        detailReadyEvent?.complete(EventOutcome.CANCELLED)
        previewReadyEvent = startTrace("screen_product_preview_ready")
        detailReadyEvent = startTrace("screen_product_detail_ready")
        previewReadyEvent?.putAttribute("source", "primary_product")
        detailReadyEvent?.putAttribute("source", "primary_product")

        currentProductId = productId
        // For example, the second reload gets 2, and if a third starts before its fetch returns, 2
        // no longer equals 3 and its result is dropped.
        val refreshId = requestCounter.incrementAndGet()
        // The restart path passes false because it calls from inside the running refreshJob.
        if (cancelRefresh) {
            refreshJob?.cancel()
        }
        refreshJob = async(this, this) {
            // Before fetching, clears the error flags, the search results, the outlet and any
            // sections that have no items.
            uiState.update { it.copy(isLoading = true, error = "", hasLoadError = false) }
            productLoader.listFlow.value = emptyList()
            productLoader.totalFlow.value = 0
            itemsState.update { sections ->
                sections.filter { it.getItems().isNotEmpty() }
            }
            uiState.update { it.copy(outlet = null) }

            val (errorMessage, product) = productLoader.fetchProduct(productId, forceRefresh)
            // A newer reload has started; drop this result
            if (refreshId != requestCounter.get()) {
                return@async
            }

            val outcome = if (product != null) EventOutcome.SUCCESS else EventOutcome.FAILURE
            previewReadyEvent?.complete(outcome)
            detailReadyEvent?.complete(outcome)

            // A restart happens only for a failed fetch during which an ItemIdEvent arrived, and
            // retryPending is cleared in every case.
            val restart = product == null && retryPending
            retryPending = false
            uiState.update {
                it.copy(isLoading = false, error = errorMessage, hasLoadError = product == null)
            }

            if (restart) {
                reloadProduct(currentProductId, cancelRefresh = false, forceRefresh = false)
                return@async
            }

            if (product != null) {
                // The search and the outlet refresh both get this reload's refreshId, so their
                // results can also be checked against newer reloads.
                async(this@ProductDetailsViewModel, this) {
                    productLoader.searchProducts(product.id, refreshId)
                }
                async(this@ProductDetailsViewModel, this) { refreshOutlet(refreshId) }
            }
        }
    }
}
