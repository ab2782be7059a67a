/*
 * Shows the cart screen: it binds the views once, sends each user action to CartViewModel as an
 * intent, and redraws the screen from every CartUiState that processEvent passes to handleState.
 * bindViews registers the lifecycle callbacks old, the offers-map result listener and a collector
 * of the view model's screenIntents. That collector turns checkout, product and catalog requests
 * into navigation, and onDestroyView undoes the registration and drops the adapters. Between calls
 * the fragment keeps lastState, scrollAnchorSync, summaryActionEnabled and notAvailableDialog. The
 * not-available dialog is checked after each render and again whenever another fragment in the
 * activity resumes.
 */
package ru.teltaro.android.presentation.screen.cart

import android.animation.LayoutTransition
import summary.bind
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import android.view.LayoutInflater
import android.view.ViewGroup
import app.orders.adapter.CategoryViewHolder
import app.orders.adapter.DiffCallback
import app.presentation.flow.BaseState
import ru.teltaro.android.databinding.ItemCategoryBinding
import ru.teltaro.android.domen.model.Category
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cart.CartAction
import app.cart.CartOpenedEvent
import app.cart.CheckoutRequestedEvent
import app.cart.ToCreateOrder
import app.cart.ToProductDetailsDirections
import app.offers2.ProductRequested2
import kotlinx.coroutines.launch
import offersmap.offersMapSelection
import offersmap.showOffersMap
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import app.cart.CartRefreshedEvent
import app.cart.CartUiState
import app.cart.CartViewModel
import app.cart.FormatDiscountRoublePriceAltFunction
import app.cart.FormatDiscountRoublePriceFunction
import app.cart.FormatFromRoublePriceAltFunction
import app.cart.FormatFromRoublePriceFunction
import app.cart.ScrollAnchorSync
import app.cart.SetLoading
import app.presentation.flow.BindingListAdapter
import connectivity.canProcessConnectivity
import decoration.ProductItemDecoration
import app.core.DebouncedTextWatcher
import mvi.CartIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pricing.summaryRow
import app.product.adapter.ProductListAdapter
import app.product.adapter.ListItem
import recent.CartRecentProductsAdapter
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCartBinding
import ru.teltaro.android.domen.model.ad.AdMarking
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.dialog.AdBottomSheet
import ru.teltaro.android.presentation.dialog.NotAvailableProductsDialog
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import summary.OrderSummary
import app.analytics.PerformanceTracer
import util.formatQuantity
import util.orFalse
import util.orZero
import util.setLinkifiedText
import views.attachToRootLayout
import views.attachToolbar
import views.setOnSafeClickListener

/**
 * Base-class type arguments are the binding, the state, the intent type and the view model, and
 * the screen inflates R.layout.fragment_cart.
 */
class CartFragment : BaseProductActionFragment<FragmentCartBinding, CartUiState, CartIntent, CartViewModel>(
    R.layout.fragment_cart
) {

    /**
     * Mirrors whether the summary button may act, and handleState rewrites it on each render when
     * a summary is shown. It starts false, so a click before the first rendered summary sends
     * nothing.
     */
    private var summaryActionEnabled = false

    /**
     * Created on first use and bound to the fragment's lifecycleScope. It is exposed to the base
     * class as navigator.
     */
    private val performanceTracer by lazy { PerformanceTracer(lifecycleScope, "CartFragment") }

    val binding by viewBinding(FragmentCartBinding::bind)

    val viewModel: CartViewModel by viewModel()

    override val screenConfig: CartViewModel get() = viewModel

    /**
     * The base class receives these lambdas, and each one only sends its fixed intent to the view
     * model when invoked.
     */
    override fun getDismissAction(): () -> Unit = { viewModel.handleIntent(DismissRequestEvent) }

    override fun getSignInAction(): () -> Unit = { viewModel.handleIntent(SignInRequestEvent) }

    override fun getNameRequiredAction(): () -> Unit = { viewModel.handleIntent(NameRequiredRequestEvent) }

    /**
     * Sends the edited text, as a string, in a PromocodeSet intent. It is added in onResume and
     * removed in onPause, so it only reports edits made while the fragment is resumed.
     */
    private val textWatcher = DebouncedTextWatcher(1000L) {
        viewModel.handleIntent(PromocodeSet(it.toString()))
    }

    /**
     * Adapter for the buyable rows, where every callback becomes an intent. The quantity callbacks
     * compute the new count from countInCart, so a product with countInCart 3 sends
     * ProductQuantityDecrease(product, 2) or ProductQuantityIncrease(product, 4). The details
     * callback opens the ad sheet only when adMarking is non-null.
     */
    private val productAdapter by lazy {
        ProductListAdapter(
            onProductClick = { product -> viewModel.handleIntent(ProductViewRequest(product)) },
            onCartClick = { product -> viewModel.handleIntent(ProductBuyRequest(product)) },
            onFavoritesClick = { product -> viewModel.handleIntent(ProductToggleFavoritesRequest(product)) },
            onDetailsClick = { product -> product.adMarking?.let(::showBottomSheetSimple) },
            onCountDecrease = { product -> viewModel.handleIntent(ProductQuantityDecrease(product, product.countInCart - 1)) },
            onCountIncrease = { product -> viewModel.handleIntent(ProductQuantityIncrease(product, product.countInCart + 1)) },
            onRemoveClick = { product -> viewModel.handleIntent(ProductRemoveRequest(product)) },
            onPairClick = { product -> showSelectAnalogDialog(product) }
        )
    }

    /**
     * Same callbacks as productAdapter, but a separate instance, so each list keeps its own
     * submitted items.
     */
    private val notAvailableProductAdapter by lazy {
        ProductListAdapter(
            onProductClick = { product -> viewModel.handleIntent(ProductViewRequest(product)) },
            onCartClick = { product -> viewModel.handleIntent(ProductBuyRequest(product)) },
            onFavoritesClick = { product -> viewModel.handleIntent(ProductToggleFavoritesRequest(product)) },
            onCountDecrease = { product ->
                viewModel.handleIntent(ProductQuantityDecrease(product, product.countInCart - 1))
            },
            onCountIncrease = { product ->
                viewModel.handleIntent(ProductQuantityIncrease(product, product.countInCart + 1))
            },
            onDetailsClick = { product -> product.adMarking?.let(::showBottomSheetSimple) },
            onRemoveClick = { product -> viewModel.handleIntent(ProductRemoveRequest(product)) },
            // The row shows its analogues button when its product can't be bought (CartProductViewHolder).
            onPairClick = { product -> showSelectAnalogDialog(product) },
        )
    }

    /**
     * Buying from the recently viewed strip sends CartRecentProductBuyRequestEvent with the tapped
     * item.
     */
    private val recentProductsAdapter by lazy {
        CartRecentProductsAdapter {
            viewModel.handleIntent(CartRecentProductBuyRequestEvent(it))
        }
    }

    /**
     * Categories shown inside the empty-cart layout. Rows are inflated without attaching to the
     * parent and diffed with DiffCallback.CATEGORY, and a tap sends CategoryClickEvent while
     * ignoring the position argument.
     */
    private val categoriesAdapter by lazy {
        BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
            { itemBinding: ItemCategoryBinding -> CategoryViewHolder(itemBinding) },
            DiffCallback.CATEGORY,
        ) { category: Category, _: Int ->
            viewModel.handleIntent(CategoryClickEvent(category))
        }
    }

    /**
     * One decoration instance is added to both product lists.
     */
    private val decoration by lazy { ProductItemDecoration() }

    // Re-checks whether the "not available products" dialog can be shown once another fragment resumes
    private val old = object : FragmentManager.FragmentLifecycleCallbacks() {

        // The resume of notAvailableDialog itself is skipped, so showing it does not trigger a new
        // check. lastState is null before the first render and after onDestroyView, so nothing
        // happens then.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f !== notAvailableDialog) {
                lastState?.let { state -> showNotAvailableProductsDialogIfNeeded(state) }
            }
        }
    }

    /**
     * The dialog currently shown or pending. While it is non-null no new one is created, and its
     * dismiss callback clears it.
     */
    private var notAvailableDialog: NotAvailableProductsDialog? = null

    /**
     * The most recently rendered state, kept for the lifecycle callbacks. It is set at the end of
     * handleState and cleared in onDestroyView.
     */
    private var lastState: CartUiState? = null

    /**
     * The pending scroll-position keeper built in handleState. It is detached on pause and on view
     * destruction.
     */
    @JvmField var scrollAnchorSync: ScrollAnchorSync? = null

    override val navigator: PerformanceTracer get() = performanceTracer

    override fun createArgs(): FragmentCartBinding = binding

    /**
     * Delegates to the bindViews extension so the binding's views can be used without
     * qualification.
     */
    override fun bindView(view: View, argHolder: Any?) = binding.bindViews(view)

    /**
     * Any state that is not a CartUiState makes the cast throw ClassCastException.
     */
    override suspend fun processEvent(state: BaseState) = handleState(state as CartUiState)

    /**
     * Unregistering first stops the callbacks from reaching showNotAvailableProductsDialogIfNeeded
     * while the view is torn down. The adapters live in lazy fields that outlive the view, so
     * clearing them lets the RecyclerViews drop their references.
     */
    override fun onDestroyView() {
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(old)

        lastState = null

        scrollAnchorSync?.detach()

        with(binding) {
            availableProductsView.adapter = null
            notAvailableProductsView.adapter = null
            recentProductsRecyclerView.adapter = null
            emptyLayout.categoriesView.adapter = null
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // A sync pending across the pause would adjust the scroll of a view no longer in front, so
        // it is detached here.
        scrollAnchorSync?.detach()

        binding.promocodeLayout.promocodeEditText.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()

        // Order matters: the cart is first reported as opened, then the loading flag is set, then
        // a refresh is requested.
        viewModel.handleIntent(CartOpenedEvent.INSTANCE)

        val tag = OffersMapDialog::class.java.name
        val fm = requireActivity().supportFragmentManager

        // Loading stays on while the offers map dialog is still added and not being removed, so
        // the screen returning under an open map keeps waiting for its result. `== true` turns a
        // missing fragment into false.
        val isSelectAddressDialogShowing = fm.findFragmentByTag(tag)?.let {
            it.isAdded && !it.isRemoving
        } == true

        viewModel.handleIntent(SetLoading(isSelectAddressDialogShowing))
        viewModel.handleIntent(CartRefreshedEvent.INSTANCE)

        binding.promocodeLayout.promocodeEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Runs once per view creation. The callbacks registered here are not recursive, so only
     * fragments directly in the activity's manager trigger them, and onDestroyView unregisters
     * them.
     */
    fun FragmentCartBinding.bindViews(view: View) {
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(old, false)

        // Tied to viewLifecycleOwner, so the listener is removed with the view. It first clears
        // the loading flag set in onResume, then handles either part of the result independently.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "offers_map_dialog_result", viewLifecycleOwner
        ) { _, result ->
            viewModel.handleIntent(SetLoading(false))
            // A pharmacy and day chosen there: on to the checkout with them.
            result.offersMapSelection()?.let { picked ->
                viewModel.dispatch(CartAction.BeginCheckout(picked.selection) { args -> handleActionClick(this@CartFragment, ToCreateOrder(args)) })
            }
            // A product asked for in the map's minimum-order sheet: its card.
            (result.getSerializable("offers_map_dialog_payload") as? ProductRequested2)?.let { handleActionClick(this@CartFragment, ToProductDetailsDirections(it.productId)) }
        }
        // The summary's button asks for the pharmacy and day (the offers map), one map at a time; a row
        // opens its product's card, the empty cart's button the catalog.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the life of the view, and the three checks are independent, so an
            // intent matching none of them is ignored here.
            viewModel.screenIntents.collect { intent ->
                if (intent is CheckoutRequestedEvent) requireActivity().supportFragmentManager.showOffersMap()
                if (intent is ProductViewRequest) handleActionClick(this@CartFragment, ToProductDetailsDirections(intent.product.getDetailsId()))
                if (intent is CatalogRequestEvent) handleActionClick(this@CartFragment, ActionOnlyNavDirections(R.id.global_to_catalog))
            }
        }

        cartToolbar.setTitle(getString(R.string.cart_title))

        nestedFrameLayout.attachToolbar(cartToolbar)

        // Animates size changes of the children, not only additions and removals.
        mainContentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The host activity must be a RootActivity, otherwise the cast throws.
        mainContentScrollView.attachToRootLayout((requireActivity() as RootActivity).binding.rootLayout)

        removeAllAvailableButton.setOnClickListener {
            viewModel.handleIntent(ProductsAvailableRemoveAllRequest)
        }
        availableProductsView.adapter = productAdapter
        // With no item animator, list updates redraw without item animations.
        availableProductsView.itemAnimator = null
        availableProductsView.addItemDecoration(decoration)

        removeAllNotAvailableButton.setOnClickListener {
            viewModel.handleIntent(ProductsNotAvailableRemoveAllRequest)
        }
        notAvailableProductsView.adapter = notAvailableProductAdapter
        notAvailableProductsView.itemAnimator = null
        notAvailableProductsView.addItemDecoration(decoration)

        bonusesLayout.joinLoyaltyProgramButton.setOnSafeClickListener {
            viewModel.handleIntent(JoinLoyaltyProgramButtonClickEvent)
        }

        promocodeLayout.useBonusesCheckBoxView.setOnSafeClickListener {
            viewModel.handleIntent(UseBonusesClickEvent)
        }

        recentProductsRecyclerView.adapter = recentProductsAdapter
        emptyLayout.categoriesView.adapter = categoriesAdapter

        // The listener stays attached even while the button is not clickable, so the flag decides
        // whether the click reaches the view model.
        summaryLayout.summaryActionButton.setOnSafeClickListener {
            if (summaryActionEnabled) viewModel.handleIntent(SummaryActionClickIntent)
        }

        // Pulling to refresh sends DataRefreshRequest, and the spinner follows state.isRefreshing
        // in handleState.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleIntent(DataRefreshRequest)
        }
    }

    /**
     * Redraws every section from the given state. It calls super first, stores the state in
     * lastState near the end, then checks the not-available dialog.
     */
    suspend fun handleState(state: CartUiState) {
        super.handleState(state)

        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing

        val aap = state.availableProductItems
        val nap = state.notAvailableProductItems

        // Since && binds tighter than ||, content shows when not loading, or while loading once
        // both lists are known. For example, isLoading true with aap set and nap null keeps the
        // skeleton.
        if (!state.isLoading || aap != null && nap != null) {
            binding.mainContentScrollView.isVisible = true
            binding.skeletonLayout.isGone = true
            binding.skeletonLayout.stopLoading()
        } else {
            binding.skeletonLayout.isVisible = true
            binding.skeletonLayout.startLoading()
        }

        // A null list counts as 0 through orZero, and the header is hidden unless the list has
        // items.
        binding.availableLayout.isVisible = aap?.isNotEmpty() == true
        binding.availableView.text = getString(
            R.string.cart_title_available_products_format,
            requireContext().formatQuantity(
                R.plurals.ProductLC, orZero(aap?.size), orZero(aap?.size)
            )
        )

        val recentProductsRecyclerView = binding.recentProductsRecyclerView

        val sync = scrollAnchorSync
        // A sync already anchored to the recent list is reused. Its pending run is removed and
        // reposted 700 ms later, so only one run stays queued after this update.
        if (sync != null && sync.anchorView === recentProductsRecyclerView) {
            productAdapter.submitList(aap as MutableList<ListItem>?)
            sync.scrollView.removeCallbacks(sync)
            sync.scrollView.postDelayed(sync, 700)
        } else {
            val scroll = binding.mainContentScrollView
            val scrollY = scroll.scrollY
            val recentProductsRecyclerViewTop = recentProductsRecyclerView.top

            val recentProductsVisible = recentProductsRecyclerView.isVisible
            // The offset is measured before submitList changes the heights above the anchor. With
            // top 1500, scrollY 1000 and height 800, the offset is 500, which is below 800, so a
            // sync is created. With top 2000 the offset is 1000 and none is created.
            val anchorOffset = recentProductsRecyclerViewTop - scrollY

            val instantScrollDown = recentProductsVisible && anchorOffset < scroll.height

            // Any earlier sync is detached before the new list is submitted, so two syncs never
            // act on the scroll view.
            scrollAnchorSync?.detach()

            productAdapter.submitList(aap as MutableList<ListItem>?)

            if (instantScrollDown) {
                val newSync = ScrollAnchorSync(this@CartFragment, recentProductsRecyclerView, scroll, anchorOffset)

                // The sync is registered both as a pre-draw listener and as a runnable posted
                // after 700 ms.
                scroll.viewTreeObserver.addOnPreDrawListener(newSync)
                scroll.postDelayed(newSync, 700)

                scrollAnchorSync = newSync
            }
        }

        binding.notAvailableLayout.isVisible = nap?.isNotEmpty() == true
        binding.notAvailableView.text = getString(
            R.string.cart_title_not_available_products_format,
            requireContext().formatQuantity(
                R.plurals.ProductLC, orZero(nap?.size), orZero(nap?.size)
            )
        )
        // This list is submitted on every render, including as null when the state has no list.
        notAvailableProductAdapter.submitList(nap as MutableList<ListItem>?)

        // The empty layout shows only when both lists are known and empty, and a null list keeps
        // it hidden.
        binding.emptyLayout.root.isVisible = aap?.isEmpty() == true && nap?.isEmpty() == true
        binding.emptyLayout.messageView.setText(
            if (state.hasUserProfile() == true) R.string.cart_empty_message_default
            else R.string.cart_empty_message
        )
        binding.emptyLayout.actionButton.setText(
            if (state.hasUserProfile() != true) R.string.cart_sign_in_button_title
            else R.string.cart_catalog_simple_button_title
        )
        // The listener is replaced on each render, so it reads the latest state. A signed-in user
        // gets CatalogRequestEvent, which the screenIntents collector turns into catalog
        // navigation, and anyone else gets showSignInIfRequired(true).
        binding.emptyLayout.actionButton.setOnClickListener {
            if (state.hasUserProfile()) viewModel.handleIntent(CatalogRequestEvent)
            else showSignInIfRequired(true)
        }
        // These two sections are hidden on every render, whatever the state holds.
        binding.bonusesLayout.root.isVisible = false
        binding.promocodeLayout.root.isVisible = false

        val cart = state.cart
        // The summary needs a cart and at least one non-empty list, the same condition that guards
        // the block below.
        binding.summaryLayout.root.isVisible = (aap?.isNotEmpty() == true || nap?.isNotEmpty() == true) && cart != null

        if (cart != null && (aap?.isNotEmpty() == true || nap?.isNotEmpty() == true)) {
            // Each summaryRow carries text plus a visibility flag, and a hidden row is passed to
            // OrderSummary as null.
            val itemsPriceSummaryRow = summaryRow(cart.itemsPrice, FormatFromRoublePriceFunction.INSTANCE)
            val itemsDiscountSummaryRow = summaryRow(cart.itemsDiscount, FormatDiscountRoublePriceFunction.INSTANCE)
            val promocodeDiscountSummaryRow = summaryRow(cart.loyalty.promocodeDiscount, FormatDiscountRoublePriceAltFunction.INSTANCE)
            val totalPriceSummaryRow = summaryRow(cart.totalPrice, FormatFromRoublePriceAltFunction.INSTANCE)

            binding.summaryLayout.summaryRows.bind(
                OrderSummary(
                    requireContext().formatQuantity(
                        R.plurals.ProductLC, orZero(cart.itemsCount), orZero(cart.itemsCount)
                    ),
                    itemsPriceSummaryRow.text.takeIf { itemsPriceSummaryRow.visible },
                    itemsDiscountSummaryRow.text.takeIf { itemsDiscountSummaryRow.visible },
                    promocodeDiscountSummaryRow.text.takeIf { promocodeDiscountSummaryRow.visible },
                    getString(R.string.cart_summary_prepare),
                    null,
                    null,
                    R.string.cart_summary_total_price_title,
                    totalPriceSummaryRow.text.takeIf { totalPriceSummaryRow.visible },
                )
            )

            binding.summaryLayout.priceDependsOutletView.isVisible = totalPriceSummaryRow.visible
            binding.summaryLayout.quantityLimitWarningView.isVisible = state.isCartOverLimit()

            // The movementMethod check keeps the warning text from being set again once a movement
            // method is present.
            if (state.isCartOverLimit() && binding.summaryLayout.quantityLimitWarningView.movementMethod == null) {
                binding.summaryLayout.quantityLimitWarningView.setLinkifiedText(getString(R.string.cart_quantity_limit_warning))
            }

            // True while loading or while the cart is mutating. For example, not over limit,
            // valid, with available items but mutating gives enabled true, clickable false, and
            // summaryActionEnabled false.
            val canMutate = state.isLoading == true || state.isCartMutating == true
            val isCartOverLimit = state.isCartOverLimit()
            val cartValidAtCheckout = orFalse(cart.isValid)

            val hasAvailableProducts = aap?.isNotEmpty()
            // All three must hold: not over the limit, cart.isValid true (null counts as false),
            // and at least one available product.
            val actionIsEnabled = !isCartOverLimit && cartValidAtCheckout && hasAvailableProducts == true
            val actionIsClickable = actionIsEnabled && !canMutate

            binding.summaryLayout.summaryActionButton.isEnabled = actionIsEnabled
            binding.summaryLayout.summaryActionButton.isClickable = actionIsClickable

            summaryActionEnabled = actionIsClickable

            binding.summaryLayout.summaryActionButton.setText(R.string.cart_summary_action)
        }

        val recentProducts = state.recentProducts
        binding.recentProductsRecyclerView.isVisible = recentProducts.isNotEmpty()
        // The adapter receives the total count along with the shown items.
        recentProductsAdapter.update(state.recentProductsTotalCount, recentProducts)

        // Stored before the dialog check so that the lifecycle callbacks see this state too.
        lastState = state

        showNotAvailableProductsDialogIfNeeded(state)

        if (canProcessConnectivity(context)) {
            // The error message is only updated when canProcessConnectivity allows it, and a null
            // error becomes an empty string.
            updateErrorMessage(state.error.orEmpty())
        }

        // Covers the same case that keeps the skeleton: still loading with at least one list
        // unknown.
        binding.loadingFrameLayout.isVisible = state.isLoading && (aap == null || nap == null)
    }

    /**
     * The sheet goes to childFragmentManager, tagged with its class name.
     */
    private fun showBottomSheetSimple(marking: AdMarking) {
        val fragmentManager = childFragmentManager
        val sheet = AdBottomSheet()
        sheet.adMarking = marking
        sheet.show(fragmentManager, AdBottomSheet::class.java.name)
    }

    /**
     * The dialog goes to the activity's fragment manager. Choosing an analogue sends
     * ProductAnalogViewRequest, and dismissal does nothing here.
     */
    private fun showSelectAnalogDialog(item: Product) {
        val fragmentManager: FragmentManager? = requireActivity().supportFragmentManager
        if (fragmentManager != null) {
            val dialog = SelectAnalogDialog()
            dialog.product = item
            dialog.onAnalogSelected = { viewModel.handleIntent(ProductAnalogViewRequest(it)) }
            dialog.onDismissed = {}
            dialog.show(fragmentManager, SelectAnalogDialog::class.java.name)
        }
    }

    private fun showNotAvailableProductsDialogIfNeeded(state: CartUiState) {
        // Without a view nothing happens. Otherwise the dialog needs the state flag, a resumed
        // fragment, a completed splash, no loading and no other added dialog.
        if (view != null) {
            val isResumedNow = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

            // Another dialog (other than ours) is currently on screen
            val otherDialogShowing = requireActivity().supportFragmentManager.fragments.any {
                it is DialogFragment && it !== notAvailableDialog && it.isAdded && !it.isRemoving
            }

            val isReadyToShow = state.showNotAvailableProductsDialog && isResumedNow && state.isSplashCompleted &&
                    !state.isLoading && !otherDialogShowing

            if (isReadyToShow) {
                val localNotAvailableDialog = notAvailableDialog

                // A dialog that is shown or about to be shown is not shown a second time. A new one
                // is created only when none exists or the previous one was dismissed.
                if (localNotAvailableDialog == null) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    val dialog = NotAvailableProductsDialog()
                    // Mode 0 when any available products exist (for example 2) and mode 1 when
                    // there are none. The count is the size of the not-available list, with null
                    // counted as 0.
                    dialog.mode = if (orZero(state.availableProductItems?.size) > 0) 0 else 1
                    dialog.productCount = orZero(state.notAvailableProductItems?.size)
                    // The field is cleared only if it still holds this dialog, so a later dialog
                    // is not forgotten. The view model is then told the dialog was dismissed.
                    dialog.onDismissCallback = {
                        if (notAvailableDialog === dialog) notAvailableDialog = null
                        viewModel.handleIntent(NotAvailableProductsDialogDismissEvent.INSTANCE)
                    }
                    dialog.show(fragmentManager, NotAvailableProductsDialog::class.java.name)
                    notAvailableDialog = dialog
                }
            }
        }
    }
}
