/*
 * Routes values from many different flows to the screen, view model, dialog, repository or
 * activity that consumes them, from one FlowCollector class. The constructor's case number picks
 * the branch of emit, and target is cast to the receiver that branch expects, while each incoming
 * value is cast to that branch's data type. Most branches either wrap a Long in an event and pass
 * it to a view model's onEvent, or replace fields of a MutableStateFlow ui state through update.
 * Others bind views directly, re-send into a channel or LiveData, or call updateLoadingState. A
 * case number outside 0 to 21 is treated as the cabinet screen's reconnect event, and a case
 * paired with the wrong target fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.listeners

import kotlin.text.StringsKt

import android.view.View
import androidx.lifecycle.LiveDataScope
import app.articles.ArticlesViewModel
import app.catalog.ui.CategoryViewModel
import app.catalog.ui.IdEvent
import app.filter.ProductFilterUiState
import app.minorder.CartAvailabilityViewModel
import app.order.CreateOrderViewModel
import app.outlet.details.OutletDetailsViewModel
import app.outlets.map.OutletsMapViewModel
import app.outlets.search.OutletsViewModel
import app.placesearch.SearchQueryItem
import app.placesearch.SearchSuggestionsCoroutine
import app.placesearch.SearchViewModel
import app.presentation.flow.BaseFragment
import app.presentation.flow.BaseState
import app.presentation.flow.CoroutineHelper
import app.product.details.ProductDetailsIdEvent
import app.product.list.ProductListIdEvent
import app.profile3.OnNetworkReconnected
import app.referral.ReferralViewModel
import app.root.tasks.RootDialogAction
import app.root.tasks.RootFallbackAction
import app.sales.SalesViewModel
import app.listeners.NotificationSettingsEvent
import app.util.BooleanUtils
import app.util.DialogButtonListener
import app.util.FlowUtils
import app.util.ResourceFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import orders.TimeoutEvent
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.databinding.DialogSelectAnalogBinding
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment
import ru.teltaro.android.presentation.screen.orders.OrdersFragment
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/**
 * Both fields are fixed at construction, so one instance serves exactly one flow and one receiver;
 * case must match the kind of object passed as target.
 */
class MailingActionHandler(
    val case: Int,
    val target: Any
) : FlowCollector<Any?> {

    /**
     * Reads the pair as (active, connected). (false, any) hides the offline state; (true, false)
     * shows it only if cachedData is still null and otherwise leaves it as it is; (true, true)
     * hides it and then reloads the profile, the settings and the catalog, in that order.
     */
    suspend fun updateLoadingState(pair: Pair<*, *>) {
        val tokenRepository = target as TokenRepository
        val offlineState = tokenRepository.showOfflineState
        val isActive = pair.first as Boolean
        val isConnected = pair.second as Boolean
        if (!isActive) {
            offlineState.value = false
            return
        }
        if (!isConnected) {
            // The offline state is shown only while nothing is loaded yet
            if (tokenRepository.cachedData.value == null) {
                offlineState.value = true
            }
            return
        }
        // The offline flag is cleared before the reloads start, so the offline state is already
        // hidden while they run.
        offlineState.value = false
        tokenRepository.loadProfile()
        tokenRepository.loadSettings()
        tokenRepository.catalogRepository.reload()
    }

    /**
     * Runs on the coroutine of the flow being collected, so the suspending calls here suspend that
     * collection until they finish.
     */
    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                val kind = value as ItemCallbackKind
                val mailingFragment: BaseFragment = target as MailingFragment
                when (kind) {
                    // An invalid address keeps the user on the screen and only shows a message.
                    ItemCallbackKinds.Invalid -> {
                        mailingFragment.showSnackbar("Введите корректный e-mail", null)
                    }

                    ItemCallbackKinds.Valid -> {
                        X0.f_2.x(mailingFragment).l()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // Nulls travel through the channel as the NULL marker
                (target as ProducerScope<Any>).channel.send(value ?: NULL)
            }

            2 -> {
                // The value is the Long id carried by the flow, wrapped in IdEvent for the
                // category view model.
                val mailingFragment: BaseFragment = target as BaseCategoryFragment
                (mailingFragment.viewModel as CategoryViewModel).onEvent(IdEvent(value as Long))
            }

            3 -> {
                (target as OrdersFragment).viewModel.onEvent(TimeoutEvent(value as Long))
            }

            4 -> {
                val userProfile = value as UserProfile?
                val createOrderViewModel = target as CreateOrderViewModel
                val wishlistRepository = createOrderViewModel.wishlistRepository
                val uiState = createOrderViewModel.uiState

                // The wishlist flag is read once from the current value of enabledFlow; it is
                // passed as the third argument and also decides the fourth.
                val isEnabled = BooleanUtils.orFalse(
                    FlowUtils.currentValue((wishlistRepository as WishlistRepository).enabledFlow) as Boolean?
                )

                // The profile's first name wins when present, but an empty one is replaced by the
                // name already in the form, so a blank profile never wipes what the user typed.
                var firstName: String? = if (userProfile?.firstName != null) {
                    userProfile.firstName
                } else {
                    uiState.value.firstName
                }
                if (firstName?.isEmpty() == true) firstName = uiState.value.firstName
                // The phone has no empty-string check: a non-null empty phone from the profile
                // does replace the form's phone.
                val phone = if (userProfile?.phone != null) {
                    userProfile.phone
                } else {
                    uiState.value.phone
                }

                // The last argument is true whenever the flag is off; when it is on, the current
                // shouldBeShipped is kept, so (false, any) gives true and (true, false) gives
                // false.
                createOrderViewModel.updateUserData(
                    firstName,
                    phone,
                    isEnabled,
                    !isEnabled || uiState.value.shouldBeShipped
                )
            }

            5 -> {
                // The cast is unchecked because of type erasure, so the element type of the list
                // is never verified here.
                val outlets = value as List<Nothing>
                (target as OutletsMapViewModel).mutableUiState.update { it.copy(outlets = outlets) }
            }

            6 -> {
                // A null profile sets isAuthorized to false, and any non-null profile sets it to
                // true.
                val userProfile = value as UserProfile?
                (target as OutletsViewModel).mutableUiState.update { it.copy(isAuthorized = userProfile != null) }
            }

            7 -> {
                val userProfile = value as UserProfile?
                (target as OutletDetailsViewModel).mutableUiState.update { it.copy(isAuthorized = userProfile != null) }
            }

            8 -> {
                (target as LiveDataScope<Any?>).emit(value)
            }

            9 -> {
                (target as BaseBottomSheetDialog<*>)
                    .handleState(value as BaseState)
            }

            10 -> {
                val analogs = value as List<Nothing>
                val selectAnalogDialog = target as SelectAnalogDialog
                val binding = selectAnalogDialog.binding as DialogSelectAnalogBinding
                val countView = binding.countView
                val context = selectAnalogDialog.requireContext()
                val counter = analogs.size
                // The plural form and the number shown both come from the list size, so 3 analogs
                // selects the resource's form for 3 and prints 3.
                countView.text = ResourceFormatter.getQuantityString(
                    context,
                    R.plurals.productsCount,
                    counter,
                    analogs.size
                )
                // The count is shown and the loading view hidden before the items reach the
                // adapter.
                binding.countView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                selectAnalogDialog.analogsAdapter.setItems(analogs)
            }

            11 -> {
                (target as ProductDetailsFragment).viewModel.onEvent(ProductDetailsIdEvent(value as Long))
            }

            12 -> {
                val getFilterUiState = value as ProductFilterUiState
                val productFilterDialog = target as ProductFilterDialog
                // A non-null selectedFilter means a single filter is open; null means the list of
                // all filters is shown.
                val hasAttribute = getFilterUiState.selectedFilter
                val sessionState = getFilterUiState.filters
                // Only the filters that have applied values
                val activeAttributes = LinkedHashMap<FilterAlias, FilterItem>()
                for (element in sessionState.values) {
                    when (element) {
                        is FilterItem.Range -> {
                            if (element.appliedValues != null) {
                                activeAttributes
                                    .put(element.alias!!, element)
                            }
                        }

                        is FilterItem.Multi -> {
                            if (element.appliedValues.multiItems.isNotEmpty()) {
                                activeAttributes
                                    .put(element.alias!!, element)
                            }
                        }

                        is FilterItem.Bool -> {
                            if (element.appliedValues != null) {
                                activeAttributes
                                    .put(element.alias!!, element)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                productFilterDialog.appliedFilters = activeAttributes
                val isFilterSelected = hasAttribute != null

                // The adapter always receives every filter, applied or not; only appliedFilters is
                // narrowed.
                productFilterDialog.filtersAdapter.setItems(sessionState.values.toList())
                val binding = productFilterDialog.requireBinding()
                // The views toggle in pairs between the list mode and the single-filter mode.
                // Example: with no filter open and two applied, the list is visible, back is
                // invisible, reset is visible and the default title is shown.
                binding.filtersRecyclerView.visibility =
                    if (!isFilterSelected) View.VISIBLE else View.GONE
                binding.multiOptionsRecyclerView.visibility =
                    if (isFilterSelected) View.VISIBLE else View.GONE
                binding.backImageView.visibility =
                    if (!isFilterSelected) View.INVISIBLE else View.VISIBLE
                // INVISIBLE rather than GONE keeps the space for the reset view in the layout when
                // it is hidden.
                binding.resetTextView.visibility =
                    if (!isFilterSelected && productFilterDialog.appliedFilters.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.titleTextView.text = hasAttribute?.name
                    ?: productFilterDialog.getString(R.string.filter_title)
                binding.findEditText.visibility =
                    if (hasAttribute?.alias in productFilterDialog.searchableAliases) View.VISIBLE else View.GONE
                binding.findEditText.hint =
                    productFilterDialog.getString(R.string.filter_find_hint, hasAttribute?.alias?.findField)
                // Going back to the list clears the search text, so an old query is not carried
                // into the next filter that opens.
                if (hasAttribute == null) {
                    binding.findEditText.text?.clear()
                }
            }

            13 -> {
                val getProductEvent = value as Long
                (target as ProductListFragment).viewModel
                    .onEvent(ProductListIdEvent(getProductEvent))
            }

            14 -> {
                // The link becomes an empty string when the profile or its link is null.
                val profile = value as UserProfile?
                (target as ReferralViewModel).mutableUiState
                    .update { it.copy(link = profile?.link ?: "") }
            }

            15 -> {
                val pair = value as Pair<*, *>
                val products = pair.first as List<Nothing>
                val otherProducts = pair.second as List<Nothing>
                (target as CartAvailabilityViewModel).mutableUiState
                    .update { it.copy(products = products, otherProducts = otherProducts) }
            }

            16 -> {
                // totalCount accepts any Number, and toInt wraps a Long that is larger than
                // Int.MAX_VALUE.
                val pair = value as Pair<*, *>
                (target as SalesViewModel).mutableUiState
                    .update {
                        it.copy(
                            products = pair.first as List<Nothing>,
                            totalCount = (pair.second as Number).toInt()
                        )
                    }
            }

            17 -> {
                val query = value as String
                val mViewModel = target as SearchViewModel
                val uiState = mViewModel.mutableUiState
                // The length check is made on the trimmed text: "  ab " becomes "ab", which has 2
                // characters, so the results are cleared and no search starts.
                val trimmedQuery = query.trim()
                // Minimum query size is 3
                if (trimmedQuery.length >= 3) {
                    // The previous job is cancelled before a new one starts, so only suggestions
                    // for the latest query can reach the state.
                    mViewModel.searchJob?.cancel(null)
                    mViewModel.searchJob = CoroutineHelper.launchSafe(
                        mViewModel,
                        mViewModel,
                        SearchSuggestionsCoroutine(mViewModel, trimmedQuery)
                    )
                } else {
                    uiState.update { it.copy(isLoading = false, items = emptyList(), isNothingFound = false) }
                }

                // We should update current search item
                if (mViewModel.currentItem is SearchQueryItem) {
                    val currentSearchQuery = uiState.value.currentQuery
                    if (!StringsKt.e0(trimmedQuery, currentSearchQuery ?: "", false)) {
                        uiState.update { it.copy(selectedItem = null, currentQuery = "") }
                    }
                }
            }

            18 -> {
                (target as SignInDialog).viewModel.onEvent(
                    NotificationSettingsEvent(value as Long)
                )
            }

            // The (active, connected) pair goes to updateLoadingState, which does the offline and
            // reload logic.
            19 -> updateLoadingState(value as Pair<*, *>)

            20 -> {
                val action = value as RootFallbackAction
                val rootActivity = target as RootActivity
                val binding = rootActivity.binding
                // Badge with the number of orders on the bottom navigation
                if (action.ordersCount != 0) {
                    val badgeDrawable = binding.bottomNavigationView.getOrCreateBadge(R.id.itemOrders)
                    // The badge shows the exact order count; a count of 0 removes the badge
                    // instead of showing zero.
                    badgeDrawable.number = action.ordersCount
                    badgeDrawable.backgroundColor = rootActivity.getColor(R.color.red_warning)
                } else {
                    binding.bottomNavigationView.removeBadge(R.id.itemOrders)
                }
                if (action.connectionError != null) {
                    // Any earlier no-connection dialog is dismissed first, so repeated errors
                    // leave only one dialog open.
                    rootActivity.noConnectionDialog?.dismiss()
                    val string = rootActivity.getString(R.string.check_internet_connection)
                    val string2 = rootActivity.getString(R.string.try_connecting_again)
                    val dialogAction = RootDialogAction(rootActivity, 0)
                    val dialog = MaterialAlertDialogBuilder(rootActivity)
                        .setTitle(string)
                        .setMessage(string2)
                        .setPositiveButton(R.string.cancel, DialogButtonListener(dialogAction, 0))
                        .setCancelable(false)
                        .create()
                    // With setCancelable(false) and no cancel on outside touch, the button is the
                    // only way to close the dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // The dialog is kept so that the next connection error can dismiss it.
                    rootActivity.noConnectionDialog = dialog
                }
            }

            21 -> {
                val pair = value as Pair<*, *>
                val articlesViewModel = target as ArticlesViewModel
                // The article whose slug equals the view model's slug is dropped from the list.
                // showCategories is recomputed from the new articles only while no category is
                // selected; with a selection the old value is kept, so a filtered list without
                // categories does not hide them.
                articlesViewModel.mutableUiState.update { currentState ->
                    val isNoCategorySelected = currentState.categories.none { it.isSelected }
                    val newArticles = (pair.first as Iterable<Article>)
                        .filter { it.slug != articlesViewModel.slug }
                    val showCategories = if (isNoCategorySelected) {
                        (pair.first as Iterable<Article>).any { it.category != null }
                    } else {
                        currentState.showCategories
                    }
                    currentState.copy(articles = newArticles, showCategories = showCategories)
                }
            }

            else -> {
                (target as CabinetFragment).viewModel
                    .onEvent(OnNetworkReconnected(value as Long))
            }
        }
    }
}
