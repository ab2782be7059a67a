/*
 * Maps an integer selector to a value derived from one stored object, for use as a no-argument
 * function. Most selectors only cast the object to a fragment, dialog or page type and return it.
 * Others resolve a dependency from the object's Koin container or build an I_2, and selector 11
 * creates and sets up a navigation controller for a NavHostFragment. The cast is the only type
 * check, so a mismatched object throws ClassCastException on invoke.
 */
package app.referral

import androidx.lifecycle.a0
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import paging.ArticleListPage
import app.push.PushMessageHandler
import kotlin.jvm.internal.Lambda
import p0.H_2
import p0.I_2
import p0.w_2
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog
import ru.teltaro.android.presentation.dialog.search.SearchDialog
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment
import ru.teltaro.android.presentation.screen.referral.ReferralFragment
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment
import ru.teltaro.android.presentation.screen.search.SearchFragment
import ru.teltaro.android.service.MessagingService
import ru.teltaro.android.service.PushNotificationOpenActivity

/** Returns one of several lazily created values, chosen by [lazyIndex]. */
class LazyProvider(
  val lazyIndex: Int,
  val lazyDelegateIndex: Any,
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Nothing is cached: each call repeats the cast or builds a new object, and any selector outside
   * 0 to 14, negative ones included, falls through to the CabinetFragment cast.
   */
  override fun invoke(): Any? =
    when (lazyIndex) {
      0 -> lazyDelegateIndex as ReferralFragment
      1 -> lazyDelegateIndex as OffersMapDialog
      2 -> lazyDelegateIndex as MinOrderProductsDialog
      3 -> lazyDelegateIndex as SalesFragment
      4 -> lazyDelegateIndex as SearchDialog
      5 -> lazyDelegateIndex as SearchFragment
      6 -> lazyDelegateIndex as SelectCityDialog
      7 -> lazyDelegateIndex as SignInDialog
      8 -> {
        val controller = lazyDelegateIndex as H_2
        I_2(controller.a_5, controller.u)
      }
      // Resolves the handler from the service's Koin container on every call; Koin's get throws if
      // no definition for the type is registered.
      9 -> (lazyDelegateIndex as MessagingService).getKoin().get<PushMessageHandler>()
      10 -> (lazyDelegateIndex as PushNotificationOpenActivity).getKoin().get<AnalyticsTracker>()
      11 -> {
        val content = lazyDelegateIndex as NavHostFragment
        // An unattached fragment has no context; failing here stops the controller from being
        // built before any state is touched.
        val context =
          content.context
            ?: throw IllegalStateException(
              "NavController cannot be created before the fragment is attached"
            )
        val navController =
          H_2(context).apply {
            // The lifecycle observer is moved only when the owner changes, so the same fragment is
            // never registered twice and the previous owner stops notifying it.
            if (content != this.n) {
              val observer = this.r
              this.n?.lifecycle?.removeObserver(observer)
              this.n = content
              content.lifecycle.addObserver(observer)
            }
            val viewModelStore = content.viewModelStore
            val factory = w_2.e
            // The ViewModelStore-derived value may only change while g is still empty; replacing
            // it after a graph is set throws, as the message states.
            if (this.o != B6.b_2(viewModelStore, factory, 0).n(w_2::class.java)) {
              if (!this.g.isEmpty()) {
                throw IllegalStateException(
                  "ViewModelStore should be set before setGraph call"
                )
              }
              this.o = B6.b_2(viewModelStore, factory, 0).n(w_2::class.java)
            }
            this.u.a(r0.d_2(content.requireContext(), content.childFragmentManager))

            // A fragment without its own id falls back to the default container id.
            val containerId = content.id
            this.u.a(
              r0.f_2(
                content.requireContext(),
                content.childFragmentManager,
                if (containerId == 0 || containerId == -1) 2131362611 else containerId,
              )
            )
            // The registry hands back this bundle only once and returns null on a first launch, so
            // the whole restore block is skipped then.
            val state = content.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (state != null) {
              state.setClassLoader(context.classLoader)
              this.d = state.getBundle("android-support-nav:controller:navigatorState")
              this.e = state.getParcelableArray("android-support-nav:controller:backStack")
              val backStacks = this.m
              backStacks.clear()
              val destIds =
                state.getIntArray("android-support-nav:controller:backStackDestIds")
              val ids = state.getStringArrayList("android-support-nav:controller:backStackIds")
              if (destIds != null && ids != null) {
                var index = 0
                // Ids are paired by position: destIds [10, 20] with ids ["a", "b"] store 10 to "a"
                // and 20 to "b".
                for (destId in destIds) {
                  this.l[destId] = ids[index]
                  index += 1
                }
              }
              val backStackStates =
                state.getStringArrayList("android-support-nav:controller:backStackStates")
              if (backStackStates != null) {
                for (id in backStackStates) {
                  val parcelableArray =
                    state.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                  if (parcelableArray != null) {
                    val backStack = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                    for (parcelable in parcelableArray) {
                      backStack.addLast(parcelable as NavBackStackEntryState)
                    }
                    backStacks.put(id, backStack)
                  }
                }
              }
              this.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registered after the restore so the next save writes the controller's current state
            // back under the same key that was just consumed.
            content.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", a0(2, this)
            )
            val state2 = content.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (state2 != null) {
              content.Z = state2.getInt("android-support-nav:fragment:graphId")
            }
            content.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", a0(3, content)
            )
            // A restored nonzero graph id wins and is set with null start arguments; otherwise the
            // arguments' graph id and start bundle are used, and if both are 0 no graph is set.
            val graphId = content.Z
            if (graphId != 0) {
              this.s((this.B.value as I_2).b(graphId), null)
            } else {
              val arguments = content.arguments
              val destId = if (arguments != null) arguments.getInt("android-support-nav:fragment:graphId") else 0
              val bundle = if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
              if (destId != 0) {
                this.s((this.B.value as I_2).b(destId), bundle)
              }
            }
          }
        navController
      }
      12 -> lazyDelegateIndex as ArticleListPage
      13 -> (lazyDelegateIndex as com.google.crypto.tink.internal.g_2).b()
      14 -> lazyDelegateIndex as BonusesFragment
      else -> lazyDelegateIndex as CabinetFragment
    }
}
