/*
 * Shows a single sale: a shimmer while loading, then the title, the validity text, an image, a
 * list of content blocks, a button that copies the promo code, and the sale's products with their
 * count. Navigation arguments are exposed through a navArgs delegate field. Most of the wiring
 * comes from SaleDetailsThunk, invoked with different index values: the tracer, the view model's
 * Koin parameters, the three base-class actions, both adapters and the back button. Each state
 * given to processEvent is cast and drawn by renderState, which lets the base class handle it
 * first. Both lazily built adapters live as long as the fragment and are detached from their views
 * in onDestroyView.
 */
package ru.teltaro.android.presentation.screen.sale.details

import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.product.adapter.ListItem
import app.util.container.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.product.adapter.ProductListAdapter
import ru.teltaro.android.databinding.FragmentSaleDetailsBinding
import ru.teltaro.android.domen.model.SaleType
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import app.productactions.SaleDetailsFragmentArgs
import app.productactions.SaleDetailsThunk
import app.productactions.SaleDetailsUiState
import app.productactions.SaleDetailsViewModel

class SaleDetailsFragment :
    BaseProductActionFragment<FragmentSaleDetailsBinding, SaleDetailsUiState, Any, SaleDetailsViewModel>(
        2131558515
    ) {

    /**
     * JvmField exposes the delegate as a public field instead of through a getter.
     */
    @JvmField
    val viewModelDelegate = navArgs<SaleDetailsFragmentArgs>()

    override val navigator: PerformanceTracer by lazy { SaleDetailsThunk(this, 0).invoke() as PerformanceTracer }

    val binding: FragmentSaleDetailsBinding by viewBinding(FragmentSaleDetailsBinding::bind)

    /**
     * Koin builds the view model with the parameters from the thunk; if the thunk returns some
     * other type, the cast throws on first access.
     */
    val viewModel: SaleDetailsViewModel by viewModel { SaleDetailsThunk(this, 1).invoke() as ParametersHolder }

    override val screenConfig: SaleDetailsViewModel get() = viewModel

    /**
     * Each call returns a new lambda, and the thunk runs only when that lambda is invoked.
     */
    override fun getSignInAction(): () -> Unit = { SaleDetailsThunk(this, 3).invoke() }

    override fun getNameRequiredAction(): () -> Unit = { SaleDetailsThunk(this, 4).invoke() }

    override fun getDismissAction(): () -> Unit = { SaleDetailsThunk(this, 2).invoke() }

    private val contentBlockAdapter by lazy { SaleDetailsThunk(this, 5).invoke() as BindingListAdapter }

    private val productsAdapter by lazy { SaleDetailsThunk(this, 6).invoke() as ProductListAdapter }

    override fun createArgs(): FragmentSaleDetailsBinding = binding

    /**
     * The extension below runs with the binding as its receiver, so the bare view names inside it
     * refer to binding views.
     */
    override fun bindView(view: View, argHolder: Any?) = binding.bindView(view)

    override suspend fun processEvent(state: BaseState) = renderState(state as SaleDetailsUiState)

    override fun onDestroyView() {
        // Both lists are detached so their views can be released while the adapters survive with
        // the fragment.
        binding.contentListView.adapter = null
        binding.productListView.adapter = null
        super.onDestroyView()
    }

    fun FragmentSaleDetailsBinding.bindView(view: View) {
        saleDetailsToolbar.setTitle(getString(2131952263))
        saleDetailsToolbar.setOnBackClick { SaleDetailsThunk(this@SaleDetailsFragment, 7).invoke() }
        ImageLoader.applyToolbarInsets(nestedFrameLayout, saleDetailsToolbar)
        contentListView.adapter = contentBlockAdapter
        productListView.adapter = productsAdapter
    }

    suspend fun renderState(state: SaleDetailsUiState) {
        handleState(state)
        // The shimmer must be set before the line below reads isShimmerStarted, otherwise the
        // visibility would reflect the previous state.
        binding.shimmerLayout.setShimmerActive(state.isLoading)

        val sale = state.sale
        // The main content stays hidden while the shimmer is running
        binding.mainLayout.visibility = if (!binding.shimmerLayout.isShimmerStarted) View.VISIBLE else View.GONE

        // While the sale is still null, the sale views keep what they showed before, and only the
        // product section below is updated.
        if (sale != null) {
            binding.titleView.text = sale.title
            binding.periodView.text = sale.validTo
            ImageLoader.loadImage(binding.imageView, sale.image, null, 4)
            binding.contentListView.visibility = if (!sale.body.isEmpty()) View.VISIBLE else View.GONE
            contentBlockAdapter.submitList(sale.body)
            // The button shows only for a PROMOCODE sale with a non-empty code; a PROMOCODE sale
            // whose code has length 0 stays hidden.
            binding.copyPromocodeButton.visibility =
                if (sale.saleType == SaleType.PROMOCODE && sale.promocode.length > 0) View.VISIBLE else View.GONE
            // The listener is replaced on each state that carries a sale, so it always copies the
            // latest sale's code.
            binding.copyPromocodeButton.setOnClickListener {
                // The code is both the clip's label and its text; the toast shows even without a clipboard.
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
                    ?.setPrimaryClip(ClipData.newPlainText(sale.promocode, sale.promocode))
                Toast.makeText(requireContext(), getString(2131952262), Toast.LENGTH_LONG).show()
            }
        }
        val products = state.productList
        // An empty list hides the whole section, but the count text and the adapter are still
        // updated.
        binding.productsLayout.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        // The count serves both as the plural quantity and as the format argument; for example, 5
        // products picks the form for 5 and inserts 5.
        binding.productsCountView.text = resources.getQuantityString(2131886093, products.size, products.size)
        // A mutable copy is submitted, so the adapter does not hold the state's own list.
        productsAdapter.submitList((products as List<ListItem>).toMutableList())
    }
}
