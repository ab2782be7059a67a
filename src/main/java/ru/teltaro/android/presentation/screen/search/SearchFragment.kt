/*
 * Runs the product search screen, turning each SearchState from the view model into the query
 * field, the recent-query list, the progress indicator and three result lists (products,
 * suggestion chips, substances). bindView builds the adapters and wires the toolbar's text field,
 * whose debounced text and keyboard search action go to the view model. processEvent then applies
 * each new state: it writes a picked query into the field, performs one-shot navigation, and
 * submits the lists. A shared requestCounter lets only the newest state, on a view that still
 * exists, decide whether the show-all button appears.
 */
package ru.teltaro.android.presentation.screen.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.PerformanceTracer
import app.catalog.ToProductListDirections
import app.core.DebouncedTextWatcher
import app.filter.ItemBinder
import app.orders.adapter.ItemDiffCallback
import app.orders.adapter.RecentlySearchedViewHolder
import app.orders.adapter.SearchChipViewHolder
import app.orders.adapter.SubstanceViewHolder
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.product.ToProductDetailsDirections
import app.product.adapter.ListItem
import app.product.adapter.ProductListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentSearchBinding
import ru.teltaro.android.databinding.ItemRecentlySearchedBinding
import ru.teltaro.android.databinding.ItemSearchChipBinding
import ru.teltaro.android.databinding.ItemSubstanceBinding
import ru.teltaro.android.domen.model.Substance
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import search.SearchState
import app.products2.SearchViewModel
import shared.SharedHolder
import views.hideSoftInput
import views.showSoftInput

class SearchFragment :
    BaseProductActionFragment<FragmentSearchBinding, SearchState, Any, SearchViewModel>(R.layout.fragment_search) {

    /**
     * Created on first read of navigator and tied to the fragment's lifecycleScope.
     */
    private val presenterLazy = lazy { PerformanceTracer(lifecycleScope, "SearchFragment") }

    val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    private val viewModelLazy = viewModel<SearchViewModel>()

    private val loadingCallbacks: () -> Unit = {}
    private val retryCallbacks: () -> Unit = {}
    private val errorCallbacks: () -> Unit = {}

    // Passes the query on only after the user has stopped typing for a while
    private val searchDebouncer = DebouncedTextWatcher(500L) { query: String ->
        viewModel.onQueryChanged(query)
    }

    /**
     * These adapters stay null until bindView runs; processEvent reaches them through ?. so a
     * state that arrives earlier still counts down its submissions.
     */
    private var productsAdapter: ProductListAdapter? = null
    private var suggestionsAdapter: BindingListAdapter? = null
    private var substancesAdapter: BindingListAdapter? = null
    private var recentlySearchedAdapter: BindingListAdapter? = null

    /**
     * Null unless the toolbar is the type that returns a field from getSearchEditText.
     */
    private var searchEditText: TextInputEditText? = null
    private var searchState: SearchState? = null
    /**
     * Bumped by each processEvent and by onDestroyView; a submit callback acts only if its
     * captured id still equals it.
     */
    private var requestCounter = 0
    /**
     * A fragment field that outlives view recreation, so the open event is sent at most once per
     * fragment instance.
     */
    private var screenOpenLogged = false

    override fun onDestroy() {
        super.onDestroy()
        SharedHolder.value = null
    }

    override fun onDestroyView() {
        // A list diff still running when the view goes (the screen left for a product list) ends as a stale
        // request: its callback then leaves the gone view alone.
        requestCounter++
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard from whichever view currently holds focus in the activity.
        activity?.currentFocus?.hideSoftInput()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when the toolbar gave no edit text.
        searchEditText?.showSoftInput()
    }

    override val navigator: PerformanceTracer
        get() = presenterLazy.value

    val viewModel: SearchViewModel
        get() = viewModelLazy.value

    override val screenConfig: SearchViewModel get() = viewModel

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        if (!screenOpenLogged) {
            screenOpenLogged = true
            AnalyticsTracker.trackSimpleEvent(primaryState, "open_search_screen")
        }

        binding.apply {
            productsAdapter = ProductListAdapter(
                onProductClick = {},
                onFavoritesClick = { product: Product -> handleActionClick(this@SearchFragment, ToProductDetailsDirections(product.getDetailsId())) },
                onCountIncrease = { product: Product -> viewModel.addToCart(product) },
                onCountDecrease = { product: Product -> viewModel.addToCart(product) },
                onCartClick = { product: Product -> viewModel.addToCart(product) },
                onRemoveClick = { product: Product -> viewModel.removeProduct(product) },
                onPairClick = { product: Product -> viewModel.addToCart(product) },
                onDetailsClick = {},
            )

            searchProductsView.adapter = productsAdapter
            // With no animator, list updates show without item animations.
            searchProductsView.itemAnimator = null

            suggestionsAdapter = BindingListAdapter(
                ItemBinder(14),
                { binding: ItemSearchChipBinding -> SearchChipViewHolder(binding) },
                ItemDiffCallback.STRING,
                { item: String, _: Int -> viewModel.fillInputString(item) }
            )
            searchSuggestionsView.adapter = suggestionsAdapter

            substancesAdapter = BindingListAdapter(
                ItemBinder(15),
                { binding: ItemSubstanceBinding -> SubstanceViewHolder(binding) },
                ItemDiffCallback.SUBSTANCE,
                { item: Substance, _: Int -> viewModel.startSubstanceFlow(item) }
            )

            substancesView.adapter = substancesAdapter

            recentlySearchedAdapter = BindingListAdapter(
                ItemBinder(13),
                { binding: ItemRecentlySearchedBinding -> RecentlySearchedViewHolder(binding) { query: String -> viewModel.removeQuery(query) } },
                ItemDiffCallback.RECENT_SEARCH,
                { item: String, _: Int -> viewModel.fillInputString(item) }
            )

            recentlySearchedView.adapter = recentlySearchedAdapter
        }

        // getSearchEditText also requests focus and adds its own clear-icon watcher, so it is
        // called once per view creation.
        searchEditText = binding.searchToolBar.getSearchEditText()
        searchEditText?.let {
            it.setSingleLine(true)
            it.setHorizontallyScrolling(true)
            it.imeOptions = EditorInfo.IME_ACTION_SEARCH
            // The debouncer is one fragment-level object and is attached again to each new field.
            it.addTextChangedListener(searchDebouncer)
            it.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    textView.hideSoftInput()
                    textView.clearFocus()
                    viewModel.fillInputString(textView.text.toString())
                    viewModel.searchQuery()
                    return@setOnEditorActionListener true
                }
                false
            }
            // Puts the cursor after any text already in the field.
            it.setSelection(it.length())
        }
        searchToolBar.setOnBackClick {
            viewModel.back()
        }

        showAllButton.setOnClickListener {
            viewModel.showAll()
        }
    }

    override suspend fun processEvent(baseState: BaseState) {
        // Only SearchState is expected; any other BaseState makes this cast throw
        // ClassCastException.
        val baseData = baseState as SearchState
        handleState(baseData)
        searchState = baseData
        // A chosen suggestion or recent query goes into the field (its watcher searches it).
        baseData.inputString?.let { text ->
            viewModel.onInputFilled()
            searchEditText?.setText(text)
            searchEditText?.setSelection(text.length)
        }
        // The screen's one-shot moves: a product list (all results, a substance's products) or back.
        if (baseData.openList != null || baseData.back) {
            // The view model is notified first, then back pops the stack; otherwise openList goes
            // to the product list.
            viewModel.onNavigated()
            if (baseData.back) findNavController().popBackStack()
            else handleActionClick(this, ToProductListDirections(baseData.openList))
        }

        recentlySearchedAdapter?.submitList(baseData.recentQueries)
        binding.recentlySearchedLayout.visibility = if (baseData.recentQueries.isEmpty()) View.GONE else View.VISIBLE
        binding.searchProgressView.visibility = if (baseData.isLoading) View.VISIBLE else View.GONE

        // Example: state A gets id 5, then state B arrives and makes the counter 6; when A's three
        // callbacks bring its count to zero, 5 differs from 6, so only B sets the button.
        val requestId = ++requestCounter
        // Counts down the three list submissions; acts only for the latest state
        var pendingSubmits = 3
        val runAfterSubmit = Runnable {
            pendingSubmits--
            if (pendingSubmits == 0 && requestId == requestCounter) {
                binding.showAllButton.visibility =
                    if (baseData.products.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // toMutableList hands the differ a new list instance; when an adapter is null, the elvis
        // runs the callback at once so the count still reaches zero.
        productsAdapter?.submitList(baseData.products.toMutableList<ListItem>(), runAfterSubmit) ?: runAfterSubmit.run()
        suggestionsAdapter?.submitList(baseData.suggestions, runAfterSubmit) ?: runAfterSubmit.run()
        substancesAdapter?.submitList(baseData.substances, runAfterSubmit) ?: runAfterSubmit.run()
    }

    /**
     * Each of these returns a lambda that does nothing.
     */
    override fun getDismissAction() = loadingCallbacks
    override fun getNameRequiredAction() = errorCallbacks
    override fun getSignInAction() = retryCallbacks
}
