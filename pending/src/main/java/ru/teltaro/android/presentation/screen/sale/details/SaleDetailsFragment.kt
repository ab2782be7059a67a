package ru.teltaro.android.presentation.screen.sale.details

import android.support.v4.media.session.a_2
import android.view.View
import androidx.navigation.fragment.navArgs
import base.ItemListAdapter
import extensions.doOnApplyWindowInsetsWithMargin
import extensions.loadImage
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.product.adapter.ProductListAdapter
import ru.teltaro.android.databinding.FragmentSaleDetailsBinding
import ru.teltaro.android.domen.model.SaleType
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import app.productactions.SaleDetailsFragmentArgs
import app.productactions.SaleDetailsUiState
import app.productactions.SaleDetailsViewModel
import screen.ScreenConfig
import util.quantityString
import viewbinding.viewBinding

class SaleDetailsFragment :
    BaseProductActionFragment<FragmentSaleDetailsBinding, SaleDetailsUiState, a_2, SaleDetailsViewModel>(
        2131558515
    ) {

    private val args by navArgs<SaleDetailsFragmentArgs>()

    override val screenConfig: ScreenConfig by lazy { ScreenConfig(this) }

    override val binding: FragmentSaleDetailsBinding by viewBinding(FragmentSaleDetailsBinding::bind)

    /**
     * Navigation args are handed to the view model as a Koin parameter; both are resolved lazily,
     * on first access of viewModel.
     */
    override val viewModel: SaleDetailsViewModel by viewModel { parametersOf(args) }

    override val signInAction: () -> Unit = { viewModel.onSignInClick() }

    override val nameRequiredAction: () -> Unit = { viewModel.onNameRequired() }

    override val dismissAction: () -> Unit = { viewModel.onDismiss() }

    private val contentBlockAdapter by lazy { ItemListAdapter() }

    private val productsAdapter by lazy { ProductListAdapter(viewModel) }

    override fun FragmentSaleDetailsBinding.bindView(view: View) {
        saleDetailsToolbar.title = getString(2131952263)
        saleDetailsToolbar.onBackClick = { viewModel.onBackClick() }
        nestedFrameLayout.doOnApplyWindowInsetsWithMargin(saleDetailsToolbar)
        contentListView.adapter = contentBlockAdapter
        productListView.adapter = productsAdapter
    }

    override suspend fun renderState(state: SaleDetailsUiState) {
        renderProductState(state)
        // This must stay above the main layout visibility check, which reads the shimmer layout's
        // state right after it is set.
        binding.shimmerLayout.setShimmerActive(state.isLoading)

        val sale = state.sale
        // The main content stays hidden while the shimmer is running
        binding.mainLayout.visibility = if (!binding.shimmerLayout.c) View.VISIBLE else View.GONE

        // With no sale, the title, period, image, body and promo button keep whatever the previous
        // render left in them.
        if (sale != null) {
            binding.titleView.text = sale.title
            binding.periodView.text = sale.validTo
            binding.imageView.loadImage(sale.image)
            binding.contentListView.visibility = if (!sale.body.isEmpty()) View.VISIBLE else View.GONE
            contentBlockAdapter.submitList(sale.body)
            // Shown only for a promo-code sale with a non-empty code; the listener is replaced
            // each render so it captures the latest sale.
            binding.copyPromocodeButton.visibility =
                if (sale.saleType == SaleType.PROMOCODE && sale.promocode.length > 0) View.VISIBLE else View.GONE
            binding.copyPromocodeButton.setOnClickListener {
                viewModel.onCopyPromocodeClick(sale)
            }
        }
        val products = state.products
        // Only the section is hidden when the list is empty; the count text and adapter are still
        // updated.
        binding.productsLayout.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        binding.productsCountView.text = quantityString(P(), 2131886093, products.size, products.size)
        productsAdapter.submitList(products)
    }
}
