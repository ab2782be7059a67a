package ru.teltaro.android.presentation.screen.banner.details

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ScreenEffect
import app.banner.details.BannerDetailsFragmentArgs
import app.banner.details.BannerDetailsUiState
import app.banner.details.BannerDetailsViewModel
import app.presentation.flow.BindingListAdapter
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.product.adapter.ProductListAdapter
import resources.format
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentBannerDetailsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import viewbinding.viewBinding
import views.loadImage
import views.setupTouchDelegate

/**
 * The share button is forced hidden on every render, whatever the state holds.
 */
class BannerDetailsFragment :
    BaseProductActionFragment<FragmentBannerDetailsBinding, BannerDetailsUiState, ScreenEffect, BannerDetailsViewModel>(
        R.layout.fragment_banner_details
    ) {

    override val binding by viewBinding(FragmentBannerDetailsBinding::bind)
    override val navigator: BannerDetailsViewModel
        get() = presenterLazy.value

    private val viewModelDelegate = navArgs<BannerDetailsFragmentArgs>()

    private val presenterLazy = viewModel<BannerDetailsViewModel> { parametersOf(viewModelDelegate.value) }
    override val screenConfig by lazy { presenterLazy.value }


    /**
     * These lambdas read navigator only when invoked, so the view model is not created while the
     * fragment is being constructed.
     */
    override val dismissAction = { navigator.onDismissed() }
    override val favoriteAction = { navigator.switchFavoriteState() }
    override val shareAction = { navigator.share() }

    private val productsAdapterLazy = lazy { ProductListAdapter() }
    private val contentAdapterLazy = lazy { BindingListAdapter(itemClassProvider()) }

    override fun FragmentBannerDetailsBinding.bindView(view: View) {
        bannerDetailsToolbar.setTitle(getString(R.string.articles_details_title))

        // Navigation
        bannerDetailsToolbar.setOnBackClick { navigator.onBackPressed() }
        nestedFrameLayout.setupTouchDelegate(bannerDetailsToolbar)

        // content
        contentListView.adapter = contentAdapterLazy.value
        // products
        productListView.adapter = productsAdapterLazy.value
    }

    override suspend fun renderState(state: BannerDetailsUiState) {
        super.renderState(state)
        with(binding) {
            // Show the content once loaded, otherwise keep the skeleton visible
            if (!state.isLoading && state.errorMessage.isEmpty()) {
                scrollView.isVisible = true
                skeletonLayout.isVisible = false
                skeletonLayout.showOriginal()
            } else {
                skeletonLayout.showSkeleton()
                // Suspends this render, so the bindings below are applied 200 ms later.
                delay(200L)
            }
        }

        with(binding) {
            shareImageView.isGone = true
            // Replaces any earlier click handler with a no-op.
            shareImageView.setOnClickListener { }

            with(state) {
                val banner = banner
                val productList = productList

                titleView.text = banner?.title.orEmpty()

                // Banner picture
                imageView.isVisible = !banner?.image.isNullOrEmpty()
                imageView.loadImage(banner?.image)

                // Banner content
                contentListView.isVisible = !banner?.body.isNullOrEmpty()
                contentAdapterLazy.value.submitList(banner?.body.orEmpty())

                // Products
                with(binding) {
                    productsLayout.isVisible = productList.isNotEmpty()
                    // The size is passed twice: the first picks the plural form and the second
                    // fills the number. For example, 5 yields the form for 5 with "5" inserted.
                    productsCountView.text =
                        requireContext().format(
                            R.plurals.product_details_size_format,
                            productList.size,
                            productList.size,
                        )
                    productsAdapterLazy.value.submitList(productList)
                }
            }
        }
    }
}
