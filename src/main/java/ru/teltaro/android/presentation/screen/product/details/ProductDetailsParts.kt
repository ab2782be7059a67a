package ru.teltaro.android.presentation.screen.product.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ListAdapter
import app.product.cart.collectLifecycle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.ModuleDefinitionLambda
import app.di2.ScreenFactory
import app.list.SectionListAdapter
import app.listwrapper.TitledWrapperViewHolder
import app.orders.adapter.CertificateImagesHolder
import app.orders.adapter.DescriptionViewHolder
import app.orders.adapter.DiffCallback
import app.orders.adapter.PriceViewHolder
import app.orders.adapter.ProductAdapter
import app.orders.adapter.ProductPackHolder
import app.orders.adapter.ProductTopViewHolder
import app.orders.adapter.VariationItem
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.product.adapter.ProductListAdapter
import app.product.cart.ProductClicked
import app.product.cart.ProductIdEvent
import app.product.cart.ProductLongClicked
import app.product.cart.ProductViewed
import app.product.cart.ToAnalogsArgs
import app.product.cart.ToProductDetailsDirections
import com.facebook.shimmer.ShimmerFrameLayout
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding
import ru.teltaro.android.databinding.ItemProductDescriptionBinding
import ru.teltaro.android.databinding.ItemProductPackInformationBinding
import ru.teltaro.android.databinding.ItemProductPackWrapperBinding
import ru.teltaro.android.databinding.ItemProductPriceBinding
import ru.teltaro.android.databinding.ItemProductTopBlockBinding
import ru.teltaro.android.databinding.ItemTitledWrapperBinding
import ru.teltaro.android.domen.model.product.Attribute
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Variation

// The product card's pieces that ProductDetailsFragment names and no file holds: its arguments,
// its display modes, and its section adapters. Each adapter is built the way the first commit's
// card builds that section (app.product.cart.ProductDetailsCallback, DetailsBindingFactory): the
// container's binding inflater (ScreenFactory kind) and holder (ModuleDefinitionLambda kind).

/** The card's argument: the product's id (ToProductDetailsDirections puts it under "id"). */
class ProductDetailsFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            return ProductDetailsFragmentArgs(id)
        }
    }
}

/** What one pass of processEvent draws. */
enum class ProductDetailsSection { Error, Skeleton, None, Content, SecondaryReset }

/** The four variation selectors, in their on-screen order. */
enum class ProductAdapterKind { PACK_AMOUNT, MODEL, DOSAGE, MEASURE }

/** One selector's values. */
data class VariationGroup(val type: ProductAdapterKind, val items: List<VariationItem>)

/** The card's performance tracer. */
fun ProductDetailsNavigator(fragment: ProductDetailsFragment) = app.analytics.PerformanceTracer(fragment.lifecycleScope, "ProductDetailsFragment")

/** While the card is started, each network reconnect goes to the view model (a failed load is retried). */
suspend fun ProductDetailsFragment.processStateLoop() = collectLifecycle()

/** The toolbar's search button. */
fun ToProductSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)

/** The skeleton's content shown as it is (the shimmer stopped). */
fun ShimmerFrameLayout.showOriginal() = hideShimmer()

/** The card's reactions, as the first commit's card handlers send them to the view model. */
fun ProductDetailsFragment.send(event: p2.ProductCardEvent) = provideViewModel().handleEvent(event)

fun ProductDetailsFragment.addToCart(product: Product) = send(ProductViewed(product))

fun ProductDetailsFragment.increaseCount(product: Product) = send(ProductViewed(product))

fun ProductDetailsFragment.decreaseCount(product: Product) = send(ProductLongClicked(product))

fun ProductDetailsFragment.openAnalogs(product: Product) =
    ErrorHandlingFragment.handleActionClick(this, ToAnalogsArgs(product.id, product.name))

/** Opens another product's card. */
fun ProductDetailsFragment.openProduct(detailsId: String) =
    ErrorHandlingFragment.handleActionClick(this, ToProductDetailsDirections(detailsId))

/** Shares the product's permalink (DetailsBindingFactory case 3). */
fun ProductDetailsFragment.share(product: Product) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, product.permalink)
    startActivity(Intent.createChooser(send, null))
}

/** A product row's ad label tap (the row hands its marking): the advertiser's sheet. */
fun showAdMarking(fragment: androidx.fragment.app.Fragment, marking: Any?) {
    ru.teltaro.android.presentation.dialog.AdBottomSheet().apply { adMarking = marking as ru.teltaro.android.domen.model.ad.AdMarking? }
        .show(fragment.parentFragmentManager, ru.teltaro.android.presentation.dialog.AdBottomSheet::class.java.name)
}

private fun tap(block: (Any?, Int) -> Unit): Function2<Any?, Any?, Unit> = { item, position -> block(item, position as Int) }

private fun emptyRows() = BindingListAdapter(ScreenFactory(4), ModuleDefinitionLambda(7), DiffCallback.LABEL, null)

/** The adapter as the card submits to it (any row items). */
@Suppress("UNCHECKED_CAST")
private fun ListAdapter<*, *>.rows() = this as ListAdapter<Any?, RecyclerView.ViewHolder>

@Suppress("UNCHECKED_CAST")
private val BindingListAdapter.items: List<Any?> get() = currentList as List<Any?>

/** The photos; a tap opens the full-screen viewer at that photo. */
fun ProductDetailsImageAdapter(show: (List<String>, Int, Boolean) -> Unit): ListAdapter<Any?, RecyclerView.ViewHolder> {
    lateinit var adapter: BindingListAdapter
    adapter = BindingListAdapter(ScreenFactory(7), ModuleDefinitionLambda(11), DiffCallback.STRING_ID,
        tap { _, position -> show(adapter.items.filterIsInstance<String>(), position, false) })
    return adapter.rows()
}

/** The certificate images in one folding row; a tap opens them full screen. */
fun ProductCertificateAdapter(show: (List<String>, Int, Boolean) -> Unit): ListAdapter<Any?, RecyclerView.ViewHolder> {
    lateinit var images: BindingListAdapter
    images = BindingListAdapter(ScreenFactory(22), ModuleDefinitionLambda(19), DiffCallback.STRING_ID,
        tap { _, position -> show(images.items.filterIsInstance<String>(), position, true) })
    return BindingListAdapter(ScreenFactory(16), { binding: Any? -> CertificateImagesHolder(binding as ItemCertificateImagesWrapperBinding, images) },
        DiffCallback.LIST, null).rows()
}

/** The attribute rows; a value tap opens the product list filtered by it. */
fun ProductAttributesAdapter(open: (Attribute) -> Unit) =
    BindingListAdapter(ScreenFactory(21), ModuleDefinitionLambda(18), DiffCallback.ATTRIBUTE, tap { item, _ -> open(item as Attribute) }).rows()

/** One variation selector; a tap on another value loads that product into the card. */
fun ProductVariationAdapter(fragment: ProductDetailsFragment, kind: ProductAdapterKind): ListAdapter<Any?, RecyclerView.ViewHolder> {
    val (inflater, holder) = when (kind) {
        ProductAdapterKind.PACK_AMOUNT -> 8 to 12
        ProductAdapterKind.MODEL -> 18 to 16
        ProductAdapterKind.DOSAGE -> 19 to 17
        ProductAdapterKind.MEASURE -> 26 to 21
    }
    return BindingListAdapter(ScreenFactory(inflater), ModuleDefinitionLambda(holder), VariationItemDiff,
        tap { item, _ -> fragment.send(ProductIdEvent((item as VariationItem).productId)) }).rows()
}

private object VariationItemDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as VariationItem).value == (newItem as VariationItem).value
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** The top block: title, stock, favourite and share (its own nested lists stay empty: the card shows them as rows). */
fun SingleProductActionAdapter(fragment: ProductDetailsFragment) =
    BindingListAdapter(ScreenFactory(10), { binding: Any? ->
        ProductTopViewHolder(binding as ItemProductTopBlockBinding, emptyRows(), emptyRows(), emptyRows(), emptyRows(), emptyRows(), emptyRows(),
            {}, { product: Any? -> fragment.share(product as Product) }, { product: Any? -> fragment.send(ProductClicked(product as Product)) }, emptyRows())
    }, DiffCallback.SLUG_KEY, ScreenFactory(11)).rows()

/** The prioritized label. */
fun ProductLabelsAdapter() = BindingListAdapter(ScreenFactory(4), ModuleDefinitionLambda(7), DiffCallback.LABEL, null).rows()

/** The price block with buy, plus and minus, the way to the cart and to the analogues. */
fun ProductActionAdapter(fragment: ProductDetailsFragment) =
    ProductAdapter(ScreenFactory(17), { binding: Any? ->
        PriceViewHolder(binding as ItemProductPriceBinding,
            { product: Any? -> fragment.addToCart(product as Product) },
            { ErrorHandlingFragment.handleActionClick(fragment, ActionOnlyNavDirections(R.id.toCart)) },
            { product: Any? -> fragment.increaseCount(product as Product) },
            { product: Any? -> fragment.decreaseCount(product as Product) },
            { product: Any? -> fragment.openAnalogs(product as Product) })
    }, DiffCallback.PRODUCT_PAIR_PRICE, null).rows()

/** Child, parent or package products (variations); a tap opens that product's card. */
fun ProductVariantsAdapter(fragment: ProductDetailsFragment) =
    BindingListAdapter(ScreenFactory(27), ModuleDefinitionLambda(22), DiffCallback.VARIATION,
        tap { item, _ -> fragment.openProduct((item as Variation).detailsId) }).rows()

/** The "part of packages" row. */
fun ProductParentAdapter(fragment: ProductDetailsFragment) =
    BindingListAdapter(ScreenFactory(12), { binding: Any? -> ProductPackHolder(binding as ItemProductPackWrapperBinding) }, DiffCallback.PRODUCT_BY_ID, null).rows()

/** The extra description sections (folding). */
fun ProductDescriptionSectionsAdapter() =
    BindingListAdapter(ScreenFactory(14), ModuleDefinitionLambda(14), DiffCallback.DESCRIPTION_SECTION, null).rows()

/** The product's description (HTML) over its instruction sections. */
fun ProductDetailsPageAdapter(open: (Attribute) -> Unit): ListAdapter<Any?, RecyclerView.ViewHolder> {
    val pool = RecyclerView.RecycledViewPool()
    return BindingListAdapter(ScreenFactory(23), { binding: Any? ->
        DescriptionViewHolder(binding as ItemProductDescriptionBinding, ProductDescriptionSectionsAdapter() as BindingListAdapter, pool)
    }, DiffCallback.PRODUCT_BY_KEY, null).rows()
}

/** The main description text. */
fun ProductDescriptionAdapter() = BindingListAdapter(ScreenFactory(15), ModuleDefinitionLambda(15), DiffCallback.STRING, null).rows()

/** The characteristics table. */
fun ProductCharacteristicsAdapter() = BindingListAdapter(ScreenFactory(13), ModuleDefinitionLambda(13), DiffCallback.LIST, null).rows()

/** Header-and-text rows (the card fills none). */
fun TextWithHeaderAdapter() = BindingListAdapter(ScreenFactory(14), ModuleDefinitionLambda(14), DiffCallback.DESCRIPTION_SECTION, null).rows()

/** Similar products (the card fills none). */
fun SimilarProductAdapter(fragment: ProductDetailsFragment) = emptyRows().rows()

/** Bonus rows (the card fills none). */
fun ProductBonusAdapter(fragment: ProductDetailsFragment) = emptyRows().rows()

/** A package's products: one row of pack-product cards per package. */
fun VariantProductGroupAdapter(show: (List<String>, Int, Boolean) -> Unit) =
    BindingListAdapter(ScreenFactory(24), { binding: Any? -> PackGroupHolder(binding as ItemProductPackInformationBinding) }, DiffCallback.PRODUCT_PAIR, null).rows()

private class PackGroupHolder(val binding: ItemProductPackInformationBinding) :
    app.presentation.flow.BindingViewHolder<Pair<Product, List<Variation>>, ItemProductPackInformationBinding>(binding) {
    private val products = BindingListAdapter(ScreenFactory(25), ModuleDefinitionLambda(20), DiffCallback.VARIATION_BY_KEY, null)

    init {
        binding.packInfoListView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.packInfoListView.adapter = products
    }

    override fun bind(item: Any?, showDivider: Boolean, onItemClick: Function2<*, *, *>?) {
        products.submitList((item as Pair<*, *>).second as List<Any?>)
    }
}

/**
 * A titled horizontal row of products (recently viewed, analogues); its "all" tap opens the
 * recently viewed screen or the product's analogues.
 */
fun ProductSectionsAdapter(fragment: ProductDetailsFragment): SectionListAdapter {
    // The adapter hands its rows these in turn: shown, tapped, heart, plus, minus (as the product list's rows).
    val products = ProductListAdapter(
        { product -> fragment.secondaryState.trackViewItemList(listOf(product)) },
        { product -> fragment.openProduct(product.getDetailsId()) },
        { product -> fragment.send(ProductClicked(product)) },
        { product -> fragment.increaseCount(product) },
        { product -> fragment.decreaseCount(product) },
        onRemoveClick = { product -> fragment.openProduct(product.getDetailsId()) },
        onDetailsClick = { marking: Any? -> showAdMarking(fragment, marking) },
    )
    lateinit var section: SectionListAdapter
    section = SectionListAdapter(ScreenFactory(28), { binding: Any? ->
        val recent = fragment.isRecentSection(section)
        TitledWrapperViewHolder<Any>(binding as ItemTitledWrapperBinding,
            fragment.getString(if (recent) R.string.recent_products_title else R.string.product_analogs_title), {
                val product = fragment.provideViewModel().getState().value.product
                if (recent) ErrorHandlingFragment.handleActionClick(fragment, ActionOnlyNavDirections(R.id.to_recentProducts))
                else if (product != null) fragment.openAnalogs(product)
                Unit
            }, 2)
    }, products, null, 16)
    return section
}

/** The gap between the card's sections. */
class ProductSectionsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = gap
    }
}
