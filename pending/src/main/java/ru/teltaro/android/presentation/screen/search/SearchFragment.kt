package ru.teltaro.android.presentation.screen.search

import android.view.View
import android.view.inputmethod.EditorInfo
import base.Presenter
import base.logEvent
import binders.SearchItemBinders
import com.google.android.material.textfield.TextInputEditText
import common.ViewEffect
import common.hideKeyboard
import common.setBottomSpaceDependsOnNavBar
import common.setupTouchResetFocus
import common.showKeyboard
import delegates.viewBinding
import listeners.DrawableEndTouchListener
import lists.SimpleListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import products.ProductsAdapter
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentSearchBinding
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import search.SearchState
import app.products2.SearchViewModel
import shared.SharedHolder
import watchers.DebounceTextWatcher

class SearchFragment :
    BaseProductActionFragment<FragmentSearchBinding, SearchState, ViewEffect, SearchViewModel>(R.layout.fragment_search) {

    private val presenterLazy = lazy { Presenter(this) }

    override val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    private val viewModelLazy = viewModel<SearchViewModel>()

    /**
     * Loading, error and retry hooks given to the base class do nothing on this screen.
     */
    private val loadingCallbacks: () -> Unit = {}
    private val retryCallbacks: () -> Unit = {}
    private val errorCallbacks: () -> Unit = {}

    // Passes the query on only after the user has stopped typing for a while
    private val searchDebouncer = DebounceTextWatcher(500L) { query ->
        viewModel.onQueryChanged(query)
    }

    private var productsAdapter: ProductsAdapter? = null
    private var suggestionsAdapter: SimpleListAdapter? = null
    private var substancesAdapter: SimpleListAdapter? = null
    private var recentlySearchedAdapter: SimpleListAdapter? = null

    private var searchEditText: TextInputEditText? = null
    private var searchState: SearchState? = null
    private var requestCounter = 0
    private var screenOpenLogged = false

    override fun A() {
        super.A()
        SharedHolder.value = null
    }

    override fun F() {
        super.F()
        g()?.currentFocus?.hideKeyboard()
    }

    override fun G() {
        super.G()
        searchEditText?.showKeyboard()
    }

    override val presenter: Presenter
        get() = presenterLazy.value

    override val viewModel: SearchViewModel
        get() = viewModelLazy.value

    override fun FragmentSearchBinding.setupViews(view: View) {
        // The flag lives on the fragment, not the view. When the view is recreated, setupViews
        // runs again but the event is logged once per fragment instance.
        if (!screenOpenLogged) {
            screenOpenLogged = true
            analytics.logEvent("open_search_screen")
        }

        binding.apply {
            productsAdapter = ProductsAdapter(
                onAddProductClick = { addProductToCart(it) },
                onIncreaseProductClick = { increaseProductCount(it) },
                onDecreaseProductClick = {},
                onRemoveProductClick = { removeProductFromCart(it) },
                onNotifyClick = {},
                onSelectFilterClick = { selectFilterOrAttr(it) },
                onAdClick = ::showAdBottomSheet
            )

            searchProductsView.adapter = productsAdapter
            searchProductsView.itemAnimator = null

            suggestionsAdapter = SimpleListAdapter(
                { oldItem, newItem -> oldItem == newItem },
                {},
                SearchItemBinders.SUGGESTION,
                { viewModel.fillInputString(it) }
            )
            searchSuggestionsView.adapter = suggestionsAdapter

            substancesAdapter = SimpleListAdapter(
                { oldItem, newItem -> oldItem == newItem },
                {},
                SearchItemBinders.SUBSTANCE,
                { viewModel.startSubstanceFlow(it) }
            )

            substancesView.adapter = substancesAdapter

            recentlySearchedAdapter = SimpleListAdapter(
                { oldItem, newItem -> oldItem == newItem },
                { viewModel.removeQuery(it) },
                SearchItemBinders.RECENT_QUERY,
                { viewModel.fillInputString(it) }
            )

            recentlySearchedView.adapter = recentlySearchedAdapter
        }

        // Null unless the toolbar is SEARCH_BACK, in which case the whole block is skipped. Each
        // call also requests focus and adds another text watcher, so it is called once per view.
        searchEditText = binding.searchToolBar.getSearchEditText()
        searchEditText?.let {
            it.setSingleLine(true)
            it.setHorizontallyScrolling(true)
            it.imeOptions = EditorInfo.IME_ACTION_SEARCH
            it.addTextChangedListener(searchDebouncer)
            // Handles only the search action: the keyboard closes, the input is filled before
            // searchQuery runs, and true consumes the action. Any other action returns false and
            // keeps its default handling.
            it.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    textView.hideKeyboard()
                    textView.clearFocus()
                    viewModel.fillInputString(textView.text.toString())
                    viewModel.searchQuery()
                    return@setOnEditorActionListener true
                }
                false
            }
            it.setOnTouchListener(DrawableEndTouchListener({ editText -> editText.text?.clear() }, it))
            // Puts the cursor after any text already in the field.
            it.setSelection(it.length())
        }
        // The result of O() must be a RootActivity; any other host throws ClassCastException.
        scrollView.setBottomSpaceDependsOnNavBar((O() as RootActivity).getBottomNavBar())

        searchToolBar.setOnBackClick {
            viewModel.back()
        }

        showAllButton.setOnClickListener {
            viewModel.showAll()
        }

        nestedFrameLayout.setupTouchResetFocus(searchToolBar)
    }

    override suspend fun renderState(baseData: SearchState) {
        super.renderState(baseData)
        searchState = baseData

        recentlySearchedAdapter?.submitList(baseData.recentQueries)
        // The recent queries block is hidden while the list is empty.
        binding.recentlySearchedLayout.visibility = if (baseData.recentQueries.isEmpty()) View.GONE else View.VISIBLE
        binding.searchProgressView.visibility = if (baseData.isLoading) View.VISIBLE else View.GONE

        // Each call takes a new id, so a callback left over from an earlier state sees requestId
        // != requestCounter and does nothing. A slow diff of an old list therefore cannot set
        // showAllButton after a newer state has rendered.
        val requestId = ++requestCounter
        // Counts down the three list submissions; acts only for the latest state
        var pendingSubmits = 3
        // The count must match the three submissions below. Adding or removing a list means
        // changing the 3, or the button is never updated.
        val runAfterSubmit = Runnable {
            pendingSubmits--
            if (pendingSubmits == 0 && requestId == requestCounter) {
                binding.showAllButton.visibility =
                    if (baseData.products.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // submitList returns Unit, so the elvis branch runs only when the adapter is null. Calling
        // the runnable directly keeps the countdown able to reach zero.
        productsAdapter?.submitList(baseData.products, runAfterSubmit) ?: runAfterSubmit.run()
        suggestionsAdapter?.submitList(baseData.suggestions, runAfterSubmit) ?: runAfterSubmit.run()
        substancesAdapter?.submitList(baseData.substances, runAfterSubmit) ?: runAfterSubmit.run()
    }

    override fun provideLoadingCallbacks(): () -> Unit = loadingCallbacks
    override fun provideErrorCallbacks(): () -> Unit = errorCallbacks
    override fun provideRetryCallbacks(): () -> Unit = retryCallbacks
}
