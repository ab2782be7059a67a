/*
 * Shows the main screen as one RecyclerView whose rows come from a fixed chain of section adapters
 * joined in a ConcatAdapter, with a swipe-to-refresh toolbar above it. Each MainUiState reaching
 * processEvent goes through applyState. applyState sends each section's items to the adapter for
 * its type and toggles the loading and refresh indicators. When the splash is done and the
 * start-up dialogs are not yet marked shown, it also opens the notification and city dialogs. A
 * scroll listener remembers the visible row range, and onStart replays it: row 0 re-sends the
 * selected banner index, and later rows become product indexes that loadPageAt launches work for.
 * Screen events become navigation through handleActionClick and are then cleared on the root
 * activity.
 */
package ru.teltaro.android.presentation.screen.main

import app.list.SectionListAdapter
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.flow.BaseState
import app.util.container.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import app.main.BannerSection
import app.main.BlockSection
import app.main.CarouselSection
import app.main.CategorySection
import app.main.FooterSection
import app.main.HeaderSection
import app.main.InitDialogsAction
import app.main.ListSection
import app.main.GridSection
import app.main.MainBannerLogger
import app.main.MainFragmentSupplier
import app.main.fragmentEventJob
import app.main.MainUiState
import app.main.MainViewModel
import app.main.ReloadAction
import app.main.RowSection
import app.main.ShowFilterAction
import app.main.ToArticleDetailsAction
import app.main.ToProductDetailsAction
import app.main.ToSaleDetailsAction
import app.product.adapter.ProductListAdapter
import app.product.adapter.ListItem
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentMainBinding
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.domen.model.ad.AdMarking
import ru.teltaro.android.presentation.dialog.AdBottomSheet
import ru.teltaro.android.presentation.dialog.EnableNotificationsDialog
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import skeletons.withSkeletons
import app.analytics.PerformanceTracer

class MainFragment : BaseProductActionFragment<FragmentMainBinding, MainUiState, Any, MainViewModel>(R.layout.fragment_main) {

    /**
     * Banner index that onStart re-sends through sendSelectedIndex when row 0 was visible; as a
     * plain JVM field it can be written directly from outside.
     */
    @JvmField
    var selectedIndex = 0

    /**
     * Built once on first use and returned by createDispatcher, so navigator hands out the same
     * PerformanceTracer every time it is read.
     */
    private val viewModelHolder: PerformanceTracer by lazy {
        MainFragmentSupplier(0, this).invoke() as PerformanceTracer
    }

    val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    /**
     * Resolved through the container, which builds MainViewModel with its repositories.
     */
    val viewModel: MainViewModel by viewModel()

    override val screenConfig: MainViewModel get() = viewModel

    override val navigator: PerformanceTracer get() = createDispatcher()

    override fun getSignInAction(): () -> Unit = { MainFragmentSupplier(3, this).invoke() }

    override fun getNameRequiredAction(): () -> Unit = { MainFragmentSupplier(4, this).invoke() }

    override fun getDismissAction(): () -> Unit = { MainFragmentSupplier(2, this).invoke() }

    val headerCallback: () -> Unit = {
        binding.sectionsRecycleView.scrollToPosition(0)
    }
    /**
     * This and footerCallback both request a full reload with the same ReloadAction that
     * swipe-to-refresh and onStart send.
     */
    val loadMoreCallback: () -> Unit = {
        viewModel.handleAction(ReloadAction.INSTANCE)
    }
    val footerCallback: () -> Unit = {
        viewModel.handleAction(ReloadAction.INSTANCE)
    }

    private val productsDecor: ItemSpacingDecoration by lazy {
        ItemSpacingDecoration(
            spanCount = 2,
            spacingByDp = 16,
        )
    }

    private val bannerAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(6, this).invoke() as SectionListAdapter
    }

    private val spacerAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(19, this).invoke() as SectionListAdapter
    }

    private val textAdapter: ProductListAdapter by lazy {
        MainFragmentSupplier(9, this).invoke() as ProductListAdapter
    }

    private val productsAdapter: ProductListAdapter by lazy {
        MainFragmentSupplier(26, this).invoke() as ProductListAdapter
    }

    private val headerAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(19, this).invoke() as SectionListAdapter
    }

    private val listAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(11, this).invoke() as SectionListAdapter
    }

    private val footerAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(19, this).invoke() as SectionListAdapter
    }

    private val gridAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(16, this).invoke() as SectionListAdapter
    }

    private val bannerDecor: ItemSpacingDecoration by lazy {
        ItemSpacingDecoration(
            spacingByDp = 0,
            orientation = RecyclerView.HORIZONTAL
        )
    }

    private val titleAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(8, this).invoke() as SectionListAdapter
    }

    private val bottomSpacerAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(19, this).invoke() as SectionListAdapter
    }

    private val secondTextAdapter: SectionListAdapter by lazy {
        MainFragmentSupplier(21, this).invoke() as SectionListAdapter
    }

    private val loaderAdapter: ProductListAdapter by lazy {
        MainFragmentSupplier(26, this).invoke() as ProductListAdapter
    }

    /**
     * The order of this list fixes the on-screen order of the sections, whatever their position
     * values are. onStart maps rows to product indexes using the banner, spacer and text adapter counts.
     */
    private val sectionsAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            bannerAdapter,
            spacerAdapter,
            textAdapter,
            productsAdapter,
            headerAdapter,
            listAdapter,
            footerAdapter,
            gridAdapter,
            titleAdapter,
            secondTextAdapter,
            loaderAdapter,
            bottomSpacerAdapter,
        )
    }

    /**
     * The one decoration bindViews attaches to the joined list, built with spacingByDp 16.
     */
    private val sectionsDecor: ItemSpacingDecoration by lazy {
        ItemSpacingDecoration(spacingByDp = 16)
    }

    /**
     * Adapter positions of the visible rows in the joined list, captured by scrollListener. Both
     * start at -1, so an onStart before any scroll walks the single row -1, whose product index
     * comes out negative and is dropped by loadPageAt.
     */
    private var lastVisibleIndex = -1
    private var firstVisibleIndex = -1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a LinearLayoutManager can report the range; with any other layout manager the
            // previous values stay. The find calls return -1 when no row is shown.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        }
    }

    /**
     * Sets the marking on a new sheet and shows it through the parent's fragment manager, tagged
     * with the sheet's class name.
     */
    fun showAdSheet(ad: AdMarking) {
        val fragmentManager = parentFragmentManager
        AdBottomSheet().apply {
            adMarking = ad
        }.show(fragmentManager, AdBottomSheet::class.java.name)
    }

    fun loadPageAt(index: Int) {
        // Only indexes inside the products adapter's current count start work. The job runs in the
        // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
        if (index >= 0 && index < productsAdapter.itemCount) {
            lifecycleScope.launch {
                fragmentEventJob(this@MainFragment, index)
            }
        }
    }

    fun sendSelectedIndex(index: Int) {
        // Wraps the index in a MainBannerLogger bound to this fragment and hands it to the view
        // model as a filter action.
        viewModel.handleAction(ShowFilterAction(MainBannerLogger(index, this)))
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so they are detached before the view goes,
        // leaving the destroyed RecyclerView unattached to them; bindViews reattaches them to the
        // next view.
        binding.sectionsRecycleView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A reload is requested on every start, before the remembered visible rows are replayed.
        viewModel.handleAction(ReloadAction.INSTANCE)
        // Row 0 is the banner; other visible rows are re-sent as product positions
        for (nextItem in firstVisibleIndex..lastVisibleIndex) {
            // The offset is re-read from the adapters' current counts for each row, so it reflects
            // the lists the last applyState submitted. Rows past the products map to indexes at or
            // above the products count and are skipped by loadPageAt.
            when (nextItem) {
                0 -> sendSelectedIndex(selectedIndex)
                else -> {
                    // Row minus banner, spacer and text counts. With 1 banner row and 6 text rows, row 9
                    // becomes product index 2.
                    loadPageAt(
                        nextItem.minus(
                            bannerAdapter.itemCount
                            .plus(spacerAdapter.itemCount)
                            .plus(
                                textAdapter.itemCount
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The base class gets the view binding itself as its argument holder; bindView below ignores
     * it and uses binding directly.
     */
    override fun createArgs(): FragmentMainBinding = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindViews(view)

    /**
     * Every state is cast to MainUiState, so any other BaseState subtype throws ClassCastException
     * here.
     */
    override suspend fun processEvent(state: BaseState) = applyState(state as MainUiState)

    fun FragmentMainBinding.bindViews(view: View) {
        // The chosen city's sheet (SelectedCityDialog with the state's city); its change button opens SelectCityDialog.
        mainToolbar.setOnLocationClick { MainFragmentSupplier(12, this@MainFragment).invoke() }
        // Search opens through the base class's handleActionClick with the main_to_search action
        // id.
        mainToolbar.setOnSearchClick {
            handleActionClick(this@MainFragment, ActionOnlyNavDirections(R.id.main_to_search))
        }
        ImageLoader.attachToolbar(swipeRefreshLayout, mainToolbar)
        // Pull-to-refresh sends the same ReloadAction as onStart; the spinner stops only when a
        // later state arrives with isRefreshing false.
        swipeRefreshLayout.setOnRefreshListener { viewModel.handleAction(ReloadAction.INSTANCE) }

        sectionsRecycleView.adapter = sectionsAdapter
        sectionsRecycleView.addItemDecoration(sectionsDecor)
        // The listener fills the firstVisibleIndex and lastVisibleIndex that onStart reads.
        sectionsRecycleView.addOnScrollListener(scrollListener)
    }

    suspend fun applyState(state: MainUiState) {
        // The base class handles the state first, then this view's own fields are applied.
        handleState(state)

        binding.mainToolbar.setCity(state.cityName)

        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing

        binding.skeletonLayout.setShimmerActive(state.isLoading)

        // Each section type feeds its own adapter, so sorting by viewType only orders the submit
        // calls; the on-screen order comes from the ConcatAdapter.
        val sections = (state.rowSections as List<RowSection>).sortedBy { it.viewType }
        // With no sections the list is hidden, but the adapters keep whatever they last received.
        binding.sectionsRecycleView.isVisible = sections.isNotEmpty()

        // A section whose type has no branch is skipped. The header, spacer, footer and bottom
        // spacer adapters receive no items here.
        for (section in sections) {
            when (section) {
                is BannerSection -> {
                    bannerAdapter.submitList(section.items)
                }
                is HeaderSection -> {
                    // The header's items pass through withSkeletons with 6 and the loading flag,
                    // and are then copied into a new mutable list.
                    textAdapter.submitList((withSkeletons(section.items, 6, state.isLoading) as List<ListItem>).toMutableList())
                }
                is ListSection -> {
                    productsAdapter.submitList((section.items as List<ListItem>).toMutableList())
                }
                is BlockSection -> {
                    // Block and grid sections go through setItemsAt keyed by their variant, rather
                    // than replacing a whole list.
                    listAdapter.setItemsAt(section.variant, section.items)
                }
                is CarouselSection -> {
                    gridAdapter.submitList(withSkeletons(section.items, 16, state.isLoading))
                }
                is CategorySection -> {
                    titleAdapter.submitList(section.items)
                }
                is GridSection -> {
                    secondTextAdapter.setItemsAt(section.variant, section.items)
                }
                is FooterSection -> {
                    loaderAdapter.submitList((section.items as List<ListItem>).toMutableList())
                }
            }
        }

        // InitDialogsAction is dispatched before either dialog is shown.
        if (state.isSplashCompleted && state.initDialogsShown.not()) {
            val dialog = (requireActivity() as RootActivity).appCompatDelegate
            // Skipped while the activity's appCompatDelegate reports it is showing; a null value
            // counts as not showing.
            if (dialog == null || !dialog.isShowing) {
                viewModel.handleAction(InitDialogsAction.INSTANCE)

                val context = requireContext()
                val notificationChannelId = getString(R.string.notification_chanel_id)
                var notificationsEnabled = false
                // Notifications count as enabled only if the app may post them and the configured
                // channel exists with IMPORTANCE_HIGH. A missing channel gives null importance,
                // which fails the check, so the enable dialog appears.
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    val manager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    notificationsEnabled = manager.getNotificationChannel(notificationChannelId)
                        ?.importance == NotificationManager.IMPORTANCE_HIGH
                }
                if (!notificationsEnabled) {
                    // Shown on the activity's fragment manager. The city dialog below uses this
                    // fragment's child manager, so it goes away with the fragment.
                    EnableNotificationsDialog()
                        .show(requireActivity().supportFragmentManager,
                            EnableNotificationsDialog::class.java.name)
                }

                SelectCityDialog()
                    .apply {
                        cityName = ""
                    }
                    .show(childFragmentManager, SelectCityDialog::class.java.name)
            }
        }
    }

    override fun onScreenEvent(event: ScreenEvent?) {
        event?.toString()
        // Null and unlisted event types navigate nowhere, but every path still reaches
        // clearScreenEvent below, so each event is cleared once handled.
        when (event) {
            is ScreenEvent.Sale -> {
                handleActionClick(
                    this,
                    ToSaleDetailsAction(event.slug)
                )
            }
            is ScreenEvent.Sales -> {
                handleActionClick(
                    this,
                    ActionOnlyNavDirections(R.id.main_to_sales)
                )
            }
            is ScreenEvent.Product -> {
                handleActionClick(
                    this,
                    ToProductDetailsAction(event.id)
                )
            }
            is ScreenEvent.Article -> {
                handleActionClick(
                    this,
                    ToArticleDetailsAction(event.slug)
                )
            }
            else -> Unit
        }
        (requireActivity() as RootActivity).clearScreenEvent()
    }

    fun createDispatcher(): PerformanceTracer {
        return viewModelHolder
    }

    // The adapters MainFragmentSupplier's cases wrap or join, by the names it reads them under.
    @JvmField val bannerAdapterLazy: Lazy<Any?> = lazy { MainFragmentSupplier(5, this).invoke() }
    @JvmField val titleAdapterLazy: Lazy<Any?> = lazy { MainFragmentSupplier(7, this).invoke() }
    @JvmField val productsDecorLazy: Lazy<Any?> = lazy { MainFragmentSupplier(10, this).invoke() }
    @JvmField val headerAdapterLazy: Lazy<Any?> = lazy { MainFragmentSupplier(14, this).invoke() }
    @JvmField val footerAdapterLazy: Lazy<Any?> = lazy { MainFragmentSupplier(18, this).invoke() }
    @JvmField val spacerAdapterLazy: Lazy<Any?> = lazy { MainFragmentSupplier(20, this).invoke() }
    /**
     * From here on, each entry reuses one of the typed lazy adapters above, so it returns the same
     * instance the ConcatAdapter shows.
     */
    @JvmField val productsAdapterLazy: Lazy<Any?> = lazy { productsAdapter }
    @JvmField val listAdapterLazy: Lazy<Any?> = lazy { listAdapter }
    @JvmField val secondTextAdapterLazy: Lazy<Any?> = lazy { secondTextAdapter }
    @JvmField val bannerDecorLazy: Lazy<Any?> = lazy { titleAdapter }
    @JvmField val gridAdapterLazy: Lazy<Any?> = lazy { gridAdapter }
    @JvmField val loaderAdapterLazy: Lazy<Any?> = lazy { loaderAdapter }

    /**
     * Give out the same banner and text instances whose counts make up the row offset onStart
     * subtracts.
     */
    fun bannerAdapter(): SectionListAdapter = bannerAdapter

    fun textAdapter(): ProductListAdapter = textAdapter

    /** The ad sheet of a product's marking, as the product rows' ad label opens it. */
    fun showAdBottomSheet(ad: AdMarking) = showAdSheet(ad)
}
