/*
 * Shows a banner's title, image and body blocks plus a list of related products, rendering
 * BannerDetailsUiState from BannerDetailsViewModel. The dismiss, sign-in and name-required actions
 * are supplied to BaseProductActionFragment through the overridden getters. Each state first goes
 * through handleState. renderState then switches between the skeleton and the content and fills
 * the two RecyclerViews through their adapters. Both adapters are created lazily on the fragment,
 * attached in bindView and detached in onDestroyView.
 */
package ru.teltaro.android.presentation.screen.banner.details

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.banner.details.BannerDetailsCallback
import app.banner.details.BannerDetailsFragmentArgs
import app.banner.details.BannerDetailsUiState
import app.banner.details.BannerDetailsViewModel
import app.product.adapter.ListItem
import ru.teltaro.android.databinding.ItemBodyBinding
import app.orders.adapter.DiffCallback
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.util.container.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setShimmerActive
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.product.adapter.ProductListAdapter
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper
import ru.teltaro.android.databinding.FragmentBannerDetailsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

class BannerDetailsFragment :
    BaseProductActionFragment<FragmentBannerDetailsBinding, BannerDetailsUiState, Any, BannerDetailsViewModel>(
        R.layout.fragment_banner_details
    ) {

    val binding by viewBinding(FragmentBannerDetailsBinding::bind)
    /**
     * Built lazily on first access; the cast throws if the callback returns another type.
     */
    override val navigator: PerformanceTracer by lazy { BannerDetailsCallback(this, 1).invoke() as PerformanceTracer }

    @JvmField
    val viewModelDelegate = navArgs<BannerDetailsFragmentArgs>()

    private val presenterLazy = viewModel<BannerDetailsViewModel> { BannerDetailsCallback(this, 2).invoke() as ParametersHolder }
    override val screenConfig: BannerDetailsViewModel get() = presenterLazy.value


    /**
     * Each getter returns a lambda that runs BannerDetailsCallback only when the base class
     * invokes it, not when the getter is called.
     */
    override fun getDismissAction(): () -> Unit = { BannerDetailsCallback(this, 3).invoke() }
    override fun getNameRequiredAction(): () -> Unit = { BannerDetailsCallback(this, 5).invoke() }
    override fun getSignInAction(): () -> Unit = { BannerDetailsCallback(this, 4).invoke() }

    private val productsAdapterLazy = lazy { BannerDetailsCallback(this, 6).invoke() as ProductListAdapter }
    /**
     * Rows are inflated with attachToParent false because the RecyclerView attaches them itself;
     * DiffCallback.BODY decides which rows changed between submitted lists.
     */
    private val contentAdapterLazy = lazy { BindingListAdapter({ inflater: android.view.LayoutInflater, parent: android.view.ViewGroup -> ItemBodyBinding.inflate(inflater, parent, false) }, ResponseDomainMapper(21), DiffCallback.BODY, null) }

    override fun createArgs(): FragmentBannerDetailsBinding = binding

    override fun bindView(view: View, argHolder: Any?) = binding.bindView(view)

    override suspend fun processEvent(state: BaseState) = renderState(state as BannerDetailsUiState)

    override fun onDestroyView() {
        // Both adapters are held by the fragment, so both are detached to let the old views be
        // released.
        binding.contentListView.adapter = null
        binding.productListView.adapter = null
        super.onDestroyView()
    }

    fun FragmentBannerDetailsBinding.bindView(view: View) {
        bannerDetailsToolbar.setTitle(getString(R.string.articles_details_title))

        // Navigation
        bannerDetailsToolbar.setOnBackClick { BannerDetailsCallback(this@BannerDetailsFragment, 0).invoke() }
        ImageLoader.applyToolbarInsets(nestedFrameLayout, bannerDetailsToolbar)

        // content
        contentListView.adapter = contentAdapterLazy.value
        // products
        productListView.adapter = productsAdapterLazy.value
    }

    suspend fun renderState(state: BannerDetailsUiState) {
        // Runs the base class's handling before any view of this screen is updated.
        handleState(state)
        with(binding) {
            // Show the content once loaded, otherwise keep the skeleton visible
            if (!state.isLoading && state.error.isEmpty()) {
                scrollView.isVisible = true
                skeletonLayout.isVisible = false
                skeletonLayout.setShimmerActive(false)
            } else {
                skeletonLayout.setShimmerActive(true)
                // Suspends the rest of this render for 200 ms, so banner and product views update
                // only after the pause.
                delay(200L)
            }
        }

        with(binding) {
            // The share icon is hidden on every render, and its click listener does nothing.
            shareImageView.isGone = true
            shareImageView.setOnClickListener { }

            with(state) {
                val banner = banner
                val productList = productList as List<Any?>

                // A null banner or title gives an empty title.
                titleView.text = banner?.title.orEmpty()

                // Banner picture
                imageView.isVisible = !banner?.image.isNullOrEmpty()
                // Called even when the view is hidden, with the possibly null image value.
                ImageLoader.loadImage(imageView, banner?.image, null, 4)

                // Banner content
                contentListView.isVisible = !banner?.body.isNullOrEmpty()
                // A null body submits an empty list, which clears rows from a previous state.
                contentAdapterLazy.value.submitList(banner?.body.orEmpty())

                // Products
                with(binding) {
                    productsLayout.isVisible = productList.isNotEmpty()
                    // The first size picks the plural form and the second fills the format; for
                    // example, 3 products use the form for 3 with the number 3.
                    productsCountView.text =
                        resources.getQuantityString(
                            R.plurals.product_details_size_format,
                            productList.size,
                            productList.size,
                        )
                    // toMutableList copies the items, so the adapter gets a list instance separate
                    // from the one in the state.
                    productsAdapterLazy.value.submitList((productList as List<ListItem>).toMutableList())
                }
            }
        }
    }
}
