/*
 * Drives the checkout screen: each CreateOrderUiState from CreateOrderViewModel is rendered into
 * the outlet block, recipient phone, item list and price summary, and user actions go back to the
 * view model. State arrives through processEvent into bindView(uiState), while the view model's
 * screenRequests flow asks the fragment to open the outlet map, the agreement or the sign-in
 * sheet. Those sheets answer through activity-level fragment result listeners, which again call
 * the view model. A bottom bar duplicates the summary's create button and is shown only while that
 * button is not fully on screen. The phone watcher is attached in onStart and detached in
 * onDestroyView.
 */
package ru.teltaro.android.presentation.screen.orders.create

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.order.BackPressCallback
import createorder.CreateOrderFragmentArgs
import app.order.CreateOrderUiState
import app.order.CreateOrderViewModel
import app.order.ToCreatedOrderDirections
import app.order.ToAgreementDirections
import app.cart.ToProductDetailsDirections
import app.offers2.ProductRequested2
import app.order.CreateOrderScreenRequest
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import app.orders.adapter.DiffCallback
import app.orders.adapter.OrderItemHolder
import app.orders.adapter.OrderItemMode
import factory.ItemCallbackKind
import ru.teltaro.android.databinding.ItemOrderItemBinding
import offersmap.showOffersMap
import summary.bind
import extensions.bindScrollToolbar
import extensions.setSafeClickableSpanListener
import extensions.setSafeOnClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import phone.PhoneWatcherFactory
import plurals.getPluralString
import price.formatWithCurrency
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCreateOrderBinding
import summary.CreateOrderSummary
import app.analytics.PerformanceTracer
import app.util.AppUtils
import app.signin.SignInSource
import app.util.container.ImageLoader
import ru.teltaro.android.presentation.dialog.sign_in.DialogLauncher
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import watcher.PhoneWatcher

internal class CreateOrderFragment :
    ErrorHandlingFragment(
        R.layout.fragment_create_order
    ) {
    private val fragmentArgs by navArgs<CreateOrderFragmentArgs>()
    private val tracer by lazy { PerformanceTracer(lifecycleScope, "CreateOrderFragment") }
    val binding: FragmentCreateOrderBinding by viewBinding(FragmentCreateOrderBinding::bind)
    /**
     * The view model receives the navigation args' CreateOrderArgs through Koin's parametersOf.
     */
    private val orderViewModel: CreateOrderViewModel by viewModel { parametersOf(fragmentArgs.args) }
    private val adapter by lazy {
        // Items are drawn in CHECKOUT mode, and the item click handler does nothing.
        BindingListAdapter(ItemCallbackKind(29), { binding -> OrderItemHolder(binding as ItemOrderItemBinding, OrderItemMode.CHECKOUT) },
            DiffCallback.ORDER_ITEM) { _, _ -> }
    }

    override val screenConfig: TracedViewModel get() = orderViewModel

    fun getScreenConfig(): CreateOrderViewModel = orderViewModel

    override val navigator get() = tracer

    override fun createArgs() = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindView(view)

    /**
     * Every state is cast to CreateOrderUiState, so passing any other BaseState throws
     * ClassCastException.
     */
    override suspend fun processEvent(state: BaseState) = bindView(state as CreateOrderUiState)

    private var phoneWatcher: PhoneWatcher? = null

    private lateinit var backCallback: BackPressCallback

    /**
     * Re-renders the whole screen from one state, so it is called on every emission and sets each
     * view explicitly rather than relying on earlier values.
     */
    suspend fun bindView(uiState: CreateOrderUiState) {
        with(binding) {
            loadingFrameLayout.isVisible = uiState.isLoading

            with(outletLayout) {
                val outlet = uiState.outlet
                val reservationHours = uiState.reservationHours

                outletTimeLabelView.apply {
                    text = outlet.timeLabel
                    isVisible = outlet.timeLabel.isNotBlank()
                }
                // Runs after the time label's visibility is set, because the recipient block's top
                // margin depends on it: 0 when the label is blank and hidden.
                recipientContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = if (outletTimeLabelView.isVisible) {
                        resources.getDimensionPixelSize(R.dimen.extra_big_half)
                    } else {
                        0
                    }
                }
                outletTitleView.text = outlet.title
                outletAddressView.text = outlet.address
                outletWorkingHoursView.text = getString(
                    R.string.create_order_outlet_working_hours_template,
                    outlet.workingHours.joinToString(", ")
                )
                outletStorageTimeView.text = getString(
                    R.string.create_order_outlet_storage_time_template,
                    AppUtils.formatDurationRu(reservationHours)
                )
                outletSelectButton.setSafeOnClickListener {
                    openOutletMap()
                }
                // The outlet cannot be changed while loading or while availability is being
                // refreshed.
                outletSelectButton.isEnabled = !uiState.isLoading && !uiState.isAvailabilityRefreshing
            }

            val hasUser = uiState.hasUser
            val phone = uiState.recipientPhone
            val isInvalidPhone = uiState.invalidPhone
            val phoneError = uiState.phoneError

            // A signed-in user sees the formatted phone as text. A guest instead gets the editable
            // field, its hint text and error handling.
            outletLayout.recipientPhoneView.isVisible = hasUser
            outletLayout.recipientDescriptionView.isVisible = !hasUser
            outletLayout.phoneEditText.isVisible = !hasUser

            if (hasUser) {
                outletLayout.recipientPhoneView.text =
                    PhoneWatcherFactory.format(phone, PhoneWatcherFactory.phoneMask)
                outletLayout.phoneErrorView.isVisible = false
            } else {
                outletLayout.phoneEditText.setBackgroundResource(
                    if (isInvalidPhone) R.drawable.create_order_required_background else R.drawable.create_order_background_no_error
                )
                outletLayout.phoneErrorView.isVisible = isInvalidPhone
                // A blank phoneError falls back to the generic empty-phone message.
                outletLayout.phoneErrorView.text = phoneError.ifBlank {
                    outletLayout.root.context.getString(R.string.create_order_phone_empty_error)
                }
                outletLayout.phoneEditText.setText(phone)
                // Moves the cursor to the end after replacing the text. Otherwise setText would
                // leave it at the start while the user is typing.
                outletLayout.phoneEditText.setSelection(phone.length)
            }

            adapter.submitList(uiState.items)

            with(summaryLayout) {
                val cart = uiState.cart
                val totalAmount = cart.totalPrice
                val loyaltyBonuses = cart.loyalty.totalBonuses
                val willEarn = loyaltyBonuses.willEarn

                // Zero values become null through takeIf. For example, a cart with totalPrice 0
                // gives null itemsAmount and summaryValue, and willEarn 0 gives null bonusesValue.
                val newState = CreateOrderSummary(
                    items = requireContext().getPluralString(
                        R.plurals.cart_summary_items_count,
                        cart.itemsCount,
                        cart.itemsCount
                    ),
                    itemsAmount = totalAmount.formatWithCurrency().takeIf { totalAmount.signum() != 0 },
                    bonuses = getString(R.string.create_order_summary_bonuses),
                    bonusesValue = getString(
                        R.string.bonuses_count_value_template,
                        requireContext().getPluralString(R.plurals.bonuses, willEarn, willEarn)
                    ).takeIf { willEarn != 0 },
                    summary = R.string.cart_summary_caption,
                    summaryValue = cart.totalPrice.formatWithCurrency().takeIf { cart.totalPrice.signum() != 0 }
                )
                summaryRows.bind(newState)
                summaryActionButton.text = getString(R.string.cart_summary_button_text)
                agreementView.isVisible = true
                agreementView.setSafeClickableSpanListener(false) {
                    getScreenConfig().openUserAgreement()
                }
                // All conditions must hold. An empty item list, a zero itemsCount, an ongoing load
                // or refresh, or an already created order each disable the button.
                summaryActionButton.isEnabled = !uiState.isLoading
                        && !uiState.isAvailabilityRefreshing
                        && uiState.items.isNotEmpty()
                        && cart.itemsCount > 0
                        && !uiState.isOrderCreated
            }

            // Repeats the summary button's condition so the bottom bar and the summary button are
            // always enabled together.
            val isEnabled = !uiState.isLoading
                    && !uiState.isAvailabilityRefreshing
                    && uiState.items.isNotEmpty()
                    && uiState.cart.itemsCount > 0
                    && !uiState.isOrderCreated
            bottomTotalPriceView.text = uiState.cart.totalPrice.formatWithCurrency()
            bottomCreateOrderLayout.isEnabled = isEnabled
            updateBottomContainerVisibility()

            // When isOrderCreationError is false, uiState.error must be non-null, or the !!
            // throws.
            val error: String = (if (uiState.isOrderCreationError) {
                getString(R.string.create_order_common_error)
            } else {
                uiState.error
            })!!
            showSnackbar(error) { getScreenConfig().dismissError() }

            if (uiState.isOrderCreated) {
                // A created order navigates to its screen using the args built from the state.
                handleActionClick(this@CreateOrderFragment, ToCreatedOrderDirections(uiState.getCreatedOrderArgs()))
            }

            if (uiState.isBack) {
                findNavController().popBackStack()
            }

            // Visibility is checked again before the next draw, because the on-screen rectangles
            // used by updateBottomContainerVisibility depend on the new layout.
            root.doOnPreDraw {
                updateBottomContainerVisibility()
            }
        }
    }

    private fun openOutletMap() {
        getScreenConfig().openOutletMap()
    }

    // Shows the bottom "create order" bar unless the summary button is fully visible in the scroll view
    private fun updateBottomContainerVisibility() = with(binding) {
        // The visible part must match the button's full height and lie inside the scroll view's
        // rectangle. For example, a 48px button with only 20px visible gives height 20, which is
        // not 48, so it is not fully visible and the bar is shown.
        fun Rect.isFullyVisible(controlViewRect: Rect): Boolean {
            return  controlViewRect.height() == summaryLayout.summaryActionButton.height &&
                    controlViewRect.top     >=  top &&
                    controlViewRect.bottom  <=  bottom
        }

        val mainContentViewRect = Rect()
        val controlViewRect = Rect()
        // If either getGlobalVisibleRect returns false, meaning no part is on screen, the check
        // short-circuits to false and the bottom bar shows.
        val isFullyVisible = mainContentScrollView.getGlobalVisibleRect(mainContentViewRect)
                && summaryLayout.summaryActionButton.getGlobalVisibleRect(controlViewRect)
                && mainContentViewRect.isFullyVisible(controlViewRect)

        bottomCreateOrderContainer.isVisible = !isFullyVisible
    }

    private fun setupPhoneWatcher() = with(binding.outletLayout) {
        // The watcher kept from the previous call is removed before a new one is created, so
        // repeated onStart calls do not stack watchers from this code. Each typed change reaches
        // onPhoneTextChanged.
        phoneEditText.removeTextChangedListener(this@CreateOrderFragment.phoneWatcher)
        val phoneWatcher = PhoneWatcherFactory.create(
            editText = phoneEditText,
            style = PhoneWatcherFactory.phoneMask,
            initialText = phoneEditText.text.toString(),
            listener = {
                getScreenConfig().onPhoneTextChanged(it)
            }
        )
        this@CreateOrderFragment.phoneWatcher = phoneWatcher
    }

    override fun onStart() {
        super.onStart()
        setupPhoneWatcher()
    }

    fun FragmentCreateOrderBinding.bindView(view: View) {
        // Listeners sit on the activity's fragment manager and are removed when the view lifecycle
        // is destroyed. The string keys must match those the dialogs send.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "offers_map_dialog_result", viewLifecycleOwner
        ) { _, result ->
            getScreenConfig().onOutletSelected(result)
            // A product asked for in the map's minimum-order sheet: its card.
            (result.getSerializable("offers_map_dialog_payload") as? ProductRequested2)?.let { handleActionClick(this@CreateOrderFragment, ToProductDetailsDirections(it.productId)) }
        }

        // This key and the one below are the result keys passed to the sign-in dialog for the
        // CONFIRM_PHONE request.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "checkout_sms_confirmed_agreement", viewLifecycleOwner
        ) { _, _ ->
            getScreenConfig().onAgreementConfirmed()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "checkout_sms_confirmed", viewLifecycleOwner
        ) { _, _ ->
            getScreenConfig().onCreateOrderConfirmed()
        }

        createOrderToolbar.setTitle(getString(R.string.create_order_toolbar_title))
        // System back and the toolbar back arrow both go through the view model's onBackClick.
        backCallback = BackPressCallback(
            viewLifecycleOwner,
            getScreenConfig()::onBackClick
        )
        createOrderToolbar.setOnBackClick {
            getScreenConfig().onBackClick()
        }
        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        nestedLayout.bindScrollToolbar(createOrderToolbar)

        binding.orderItemsView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle scope is cancelled, so requests arriving
            // without a view are not handled here.
            getScreenConfig().screenRequests.collect { request ->
                when (request) {
                    CreateOrderScreenRequest.OUTLET_MAP -> requireActivity().supportFragmentManager.showOffersMap()
                    CreateOrderScreenRequest.AGREEMENT -> handleActionClick(this@CreateOrderFragment, ToAgreementDirections())
                    // The sign-in sheet at its checkout code step for the typed phone; the keyboard is hidden first.
                    CreateOrderScreenRequest.CONFIRM_PHONE -> {
                        ImageLoader.hideKeyboard(root)
                        // The phone passed is the raw text of the edit field, read when the
                        // request arrives.
                        DialogLauncher.showSignInDialog(SignInDialog.Companion, requireActivity().supportFragmentManager,
                            SignInSource(outletLayout.phoneEditText.text.toString(), "гость"), null,
                            "checkout_sms_confirmed", "checkout_sms_confirmed_agreement", 0)
                    }
                }
            }
        }

        // Refreshes availability every 900_000 ms (15 minutes). The deadline is measured on
        // elapsedRealtime, a monotonic clock, and reset after each refresh, so the next wait
        // counts from the end of the previous refresh. The loop ends only when the view lifecycle
        // scope is cancelled.
        var deadline = SystemClock.elapsedRealtime() + 900_000L
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                // If the coroutine resumes late, the difference is zero or negative and delay
                // returns at once.
                delay(deadline - SystemClock.elapsedRealtime())
                getScreenConfig().refreshAvailability()
                deadline = SystemClock.elapsedRealtime() + 900_000L
            }
        }
        // The summary button and the bottom bar trigger the same create action.
        summaryLayout.summaryActionButton.setSafeOnClickListener {
            getScreenConfig().onCreateOrderPressed()
        }

        bottomCreateOrderLayout.setOnClickListener {
            getScreenConfig().onCreateOrderPressed()
        }
        // Scrolling moves the summary button, so the bar's visibility is recomputed on every
        // scroll change.
        mainContentScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            updateBottomContainerVisibility()
        }
        // Posted so the first check runs after the scroll view has been laid out and has real
        // rectangles.
        mainContentScrollView.post {
            updateBottomContainerVisibility()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the watcher from the field. onStart attaches a new one when the view is shown
        // again.
        binding.outletLayout.phoneEditText.removeTextChangedListener(phoneWatcher)
    }
}
