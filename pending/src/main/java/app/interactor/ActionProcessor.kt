/*
 * Routes values from several flows into view-model state or analytics, with `kind` picking the
 * handler. Kind 0 stops a flow at the first value that matches a predicate. Kind 1 syncs the
 * basket with the user profile. Kinds 2 and 3 clear the order's payment methods when the text or
 * the basket changes. Any other kind updates product details and sends a one-time view event.
 * Handlers keep memory between emissions in `Ref` holders passed as `target` or `payload`, so each
 * instance should serve a single collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.interactor

import analytics.FirebaseTracker
import app.analytics.EcommerceTracker
import app.basket.BasketViewModel
import app.basket.RefreshBasketTask
import app.ecommerce.EcommerceMapper
import app.order.CreateOrderViewModel
import app.presentation.flow.launchSafely
import app.product.cart.ProductDetailsViewModel
import app.util.blockingValue
import app.util.orFalse
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceScreen
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.product.Product
import java.util.Objects

/**
 * Collector shared by several flows; [kind] selects which one it serves.
 */
class ActionProcessor(
  val target: Any?,
  val kind: Int,
  val payload: Any?,
) : FlowCollector<Any?> {

  /**
   * Builds the kind-2 collector, with the order view model as target and the last-seen text holder
   * as payload; the holder's element must be non-null because its length is read.
   */
  constructor(lastValue: Ref.ObjectRef<String>, createOrderViewModel: CreateOrderViewModel) :
    this(createOrderViewModel, 2, lastValue)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Stops the collection at the first value that matches the predicate.
        val predicate = target as suspend (Any?) -> Boolean
        // On a match the value is stored in the payload holder and collection ends by throwing
        // `AbortFlowException`, which carries this collector as owner so the aborting side can
        // recognise its own stop and then read the holder.
        if (predicate(value)) {
          (payload as Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      1 -> {
        // The profile may be null, and state is updated with it either way.
        val profile = value as UserProfile?
        val lastId = payload as Ref.ObjectRef<String?>
        val basketViewModel = target as BasketViewModel
        basketViewModel.mutableState.update { state ->
          state.copy(userProfile = profile)
        }
        val id = profile?.id
        // The basket refreshes only for a new non-null id: null→"a" refreshes, "a"→"a" does not,
        // and "a"→null just clears.
        if (id != null && id != lastId.element) {
          launchSafely(basketViewModel, basketViewModel, RefreshBasketTask(basketViewModel, false, null))
        }
        // The id is stored even when null, so signing back in with the same id refreshes again.
        lastId.element = id
      }
      2 -> {
        val text = value as String
        val lastValue = payload as Ref.ObjectRef<String>
        // An empty last value means no text has been seen yet, so the first text never clears
        // methods: ""→"x" keeps them, "x"→"y" clears them, "y"→"y" keeps them.
        if (lastValue.element.length > 0 && lastValue.element != text) {
          (target as CreateOrderViewModel).mutableState.update { state ->
            state.copy(availablePaymentMethods = persistentListOf())
          }
        }
        lastValue.element = text
      }
      3 -> {
        val items = value as List<*>
        val createOrderViewModel = payload as CreateOrderViewModel
        val isFreshStart = target as Ref.BooleanRef
        // The `BooleanRef` starts true for a new collection, so only later basket emissions can
        // trigger a reset.
        if (isFreshStart.element) {
          // The first emission only remembers the basket.
          isFreshStart.element = false
          createOrderViewModel.basketItems = items.toPersistentList()
        } else {
          // The reset is skipped when the user is not signed in but an access token exists; the
          // token flow is read blocking, and a null result counts as false.
          val skipReset = !createOrderViewModel.isSignedIn &&
            (blockingValue(createOrderViewModel.source.hasAccessTokenFlow) as Boolean?).orFalse()
          val mutableState = createOrderViewModel.mutableState
          // Payment methods are not cleared once the order is created or while a load is running.
          if (!skipReset && !mutableState.value.isOrderCreated && !mutableState.value.isLoading) {
            mutableState.update { state ->
              state.copy(availablePaymentMethods = persistentListOf())
            }
          }
        }
      }
      else -> {
        // The product may be null, which empties both the product and the child list.
        val product = value as Product?
        val productDetailsViewModel = target as ProductDetailsViewModel
        productDetailsViewModel.mutableState.update { state ->
          val updatedProduct = product?.copy(
            isFavorite = productDetailsViewModel.favoriteIds.contains(product.id)
          )
          state.copy(
            product = updatedProduct,
            childProducts = updatedProduct?.childProducts ?: emptyList(),
          )
        }
        // `isViewEventSent` limits the view event to once per view model, and only after the first
        // non-null product.
        if (product != null && !productDetailsViewModel.isViewEventSent) {
          productDetailsViewModel.isViewEventSent = true
          val tracker = payload as EcommerceTracker
          val screenName = ProductDetailsViewModel::class.java.name
          val event = ECommerceEvent.showProductCardEvent(
            EcommerceMapper.toEcommerceProduct(product),
            ECommerceScreen().setName(screenName).setPayload(EcommerceMapper.screenPayload()),
          )
          Objects.toString(event)
          // The AppMetrica product-card event uses this view model's class name as the screen
          // name.
          YandexMetrica.reportECommerce(event)
          val firebaseTracker = tracker.firebaseTracker
          val bundle = FirebaseTracker.productBundle(product)
          Objects.toString(bundle)
          // The same view is logged to Firebase Analytics as "view_item".
          firebaseTracker.analytics.logEvent("view_item", bundle)
        }
      }
    }
  }
}
