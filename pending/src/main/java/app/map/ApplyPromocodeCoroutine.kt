/*
 * Applies a promocode to the basket for one outlet, or sends null to it, then folds the result
 * into the view model's shared state. After the request and in the error handler, the stored
 * version is compared with the view model's currentSearchSeq, so a reply that arrives after a
 * newer search has started changes nothing. A valid result ends in one of two ways. If a day is
 * selected, a SelectOutletDayCoroutine is launched, after several guards. Otherwise
 * loadAvailability runs for the outlet.
 */
package app.map

import app.network.base.ErrorMessages
import app.network.base.ErrorResult
import app.network.base.PendingResult
import app.network.base.SuccessResult
import app.util.launchSafely
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty

internal class ApplyPromocodeCoroutine(
    private val viewModel: OutletsMapViewModel,
    private val outletId: String,
    private val promocode: String?,
    private val version: Long,
    private val selection: OutletSelection,
) {
    /**
     * Set from the cart's loyalty data right after a successful reply, before any read of it.
     */
    private lateinit var loyalty: PromocodeLoyalty

    suspend fun invokeSuspend() {
        try {
            val result = viewModel.basketRepository.applyPromocode(outletId, promocode)

            // A newer search has started meanwhile: this result is stale
            if (version != viewModel.currentSearchSeq) return

            // ErrorResult and PendingResult both count as failure, and so does a SuccessResult
            // that holds a null value.
            val cart = when (result) {
                is ErrorResult, is PendingResult -> {
                    viewModel.onPromocodeFailed()
                    viewModel.setError("")
                    return
                }
                is SuccessResult -> result.value ?: run {
                    viewModel.onPromocodeFailed()
                    viewModel.setError("")
                    return
                }
            }
            loyalty = viewModel.toPromocodeLoyalty(cart.loyalty)

            // first() takes the current cart products from the flow, suspending until one is
            // emitted.
            val cartProducts = viewModel.basketRepository.cartProducts.first()
            val hasPricedStocks = viewModel.hasPricedStocks(cartProducts)

            viewModel._state.update {
                it.copy(
                    hasPricedStocks = hasPricedStocks,
                    pricedStocksOnly = if (loyalty.isPromocodeValid) it.pricedStocksOnly else hasPricedStocks,
                    promocodeValid = loyalty.isPromocodeValid,
                )
            }

            // The error text falls back to the fixed ErrorPromocode message when loyalty.error is
            // blank.
            if (promocode != null && !loyalty.isPromocodeValid) {
                viewModel._state.update { s ->
                    s.copy(
                        promocodeApplied = false,
                        promocodeState = PromocodeState.ERROR,
                        promocodeError = loyalty.error.takeIf { it.isNotBlank() }
                            ?: ErrorPromocode,
                        promocodeFreeShipping = BigDecimal.ZERO,
                    )
                }
                viewModel.setError("")
                return
            }

            // With a selected day, the day selection is run again instead of loading availability
            // for the outlet.
            val currentSelectedDay = selection.day
            if (currentSelectedDay != null) {
                viewModel._state.update { s ->
                    s.copy(
                        promocodeValid = false,
                    )
                }
                // The steps below run only when setError returns true, and each later check can
                // still end the method.
                if (viewModel.setError("")) {
                    viewModel.finishLoading()
                    if (viewModel.outletSeq != currentSelectedDay.outlet.id) return
                    if (viewModel._state.value.currentOutletId != currentSelectedDay.outlet.id) return
                    val cartValue = viewModel.cartRepository.readValue()
                    if (cartValue != viewModel.selectedOutletId) return
                    // The new coroutine is launched in the view model's scope, so this method
                    // returns without waiting for it.
                    viewModel.launchSafely(viewModel) {
                        SelectOutletDayCoroutine(viewModel, cartValue, currentSelectedDay).invokeSuspend()
                    }
                }
                return
            }

            viewModel.loadAvailability(outletId, version)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (version == viewModel.currentSearchSeq) {
                // A Throwable that is not an Exception gets the fixed TechError text.
                viewModel.setError((e as? Exception)?.let(ErrorMessages::of) ?: TechError)
            }
        }
    }

    private companion object {
        private const val ErrorPromocode = "Промокод больше не работает"
        private const val TechError = "Техническая ошибка. Попробуйте еще раз"
    }
}
