/*
 * Product details screen that shows one product as a single scrolling list built from many section
 * adapters, with a bottom buy/cart bar and a full-screen image viewer laid over it. bindView wires
 * the views once per view lifecycle and starts the state loop. Each state reaches processEvent,
 * which picks a display mode from the loading, error and product flags and then fills the adapters
 * and the bottom bar. Reloads go through loadProduct, which sends a reset event to the view model.
 * onDestroyView undoes the image viewer wiring that bindView set up.
 */
package ru.teltaro.android.presentation.screen.product.details

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import common.handleActionClick
import filter.AttributeFilterType
import app.catalog.ui.FilterArgs
import helpers.ProductViewHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core.PriceFormat
import app.orders.adapter.ProductTopData
import app.orders.adapter.VariationItem
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentProductDetailsBinding
import ru.teltaro.android.domen.model.GroupType
import ru.teltaro.android.domen.model.product.Attribute
import ru.teltaro.android.domen.model.product.LabelX
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.getPrioritizedLabel
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import views.gone
import views.visible
import app.analytics.PerformanceTracer
import app.presentation.flow.BaseState
import app.product.cart.*
import ru.teltaro.android.presentation.screen.product.list.showSkeleton

/**
 * The fragment owns every section adapter, so they outlive a destroyed view. That is why
 * onDestroyView detaches them from the RecyclerView.
 */
class ProductDetailsFragment : BaseProductActionFragment<FragmentProductDetailsBinding, ProductDetailsUiState, ProductViewHelpers, ProductDetailsViewModel>(
    R.layout.fragment_product_details) {

    /**
     * The navigation argument's id is the one value handed to the view model when it is created.
     */
    private val args by navArgs<ProductDetailsFragmentArgs>()
    /**
     * Records the id of the product last shown as content, so the list jumps back to the top only
     * when a different product arrives.
     */
    private var lastProductId = ""
    override val navigator: PerformanceTracer by lazy { ProductDetailsNavigator(this) }

    val binding: FragmentProductDetailsBinding by ProductViewHelpers.viewBinding(this, FragmentProductDetailsBinding::bind)

    /**
     * Koin supplies args.id as the view model's constructor parameter, so one view model instance
     * serves one product id.
     */
    private val viewModel: ProductDetailsViewModel by viewModel { parametersOf(args.id) }

    /**
     * The cart, favourite and analogues callbacks all reload the product the same way, through
     * loadProduct.
     */
    val onCartActionCompleted: () -> Unit = { loadProduct() }
    val onFavoriteActionCompleted: () -> Unit = { loadProduct() }
    val onAnalogsActionCompleted: () -> Unit = { loadProduct() }

    private val descriptionAdapter by lazy { TextWithHeaderAdapter() }
    private val reloadAction: () -> Unit = { loadProduct() }
    /**
     * Created eagerly with an empty image list. showFullScreenImages compares against this list
     * before replacing it.
     */
    private val fullScreenAdapter = FullscreenImagesAdapter().apply { images = emptyList() }

    /**
     * These three hold what bindView attaches, so onDestroyView can release it. They are null
     * before the view is bound and after it is destroyed.
     */
    private var fullScreenImagePager: ViewPager2? = null
    private var fullScreenTabMediator: TabLayoutMediator? = null
    private var fullScreenPreDraw: FullScreenImagePreDrawListener? = null

    /**
     * Tapping an image opens the full-screen viewer through showFullScreenImages. The certificate
     * and package group adapters use the same viewer.
     */
    private val imagesAdapter by lazy { ProductDetailsImageAdapter(::showFullScreenImages) }
    private val attributesAdapter by lazy { ProductAttributesAdapter(::openAttributeFilter) }
    /**
     * There is one variation adapter per ProductAdapterKind. processEvent fills each one from the
     * item list built for that kind.
     */
    private val packAmountAdapter by lazy {
        ProductVariationAdapter(this,
            ProductAdapterKind.PACK_AMOUNT)
    }
    private val modelAdapter by lazy { ProductVariationAdapter(this, ProductAdapterKind.MODEL) }
    private val dosageAdapter by lazy {
        ProductVariationAdapter(this,
            ProductAdapterKind.DOSAGE)
    }
    private val measureAdapter by lazy {
        ProductVariationAdapter(this,
            ProductAdapterKind.MEASURE)
    }
    private val variantsAdapter by lazy {
        SingleProductActionAdapter(this)
    }
    private val labelsAdapter by lazy { ProductLabelsAdapter() }
    private val productAdapter by lazy { ProductActionAdapter(this) }
    private val childProductsAdapter by lazy {
        ProductVariantsAdapter(this)
    }
    private val parentProductsAdapter by lazy {
        ProductVariantsAdapter(this)
    }
    private val parentAdapter by lazy { ProductParentAdapter(this) }
    private val descriptionSectionsAdapter by lazy { ProductDescriptionSectionsAdapter() }
    private val detailsAdapter by lazy { ProductDetailsPageAdapter(::openAttributeFilter) }
    private val sectionsAdapter by lazy { SimilarProductAdapter(this) }
    private val certificatesAdapter by lazy { ProductCertificateAdapter(::showFullScreenImages) }
    private val descriptionTextAdapter by lazy {
        ProductDescriptionAdapter()
    }
    private val characteristicsAdapter by lazy {
        ProductCharacteristicsAdapter()
    }
    private val packageItemsAdapter by lazy { ProductVariantsAdapter(this) }
    private val packageGroupAdapter by lazy { VariantProductGroupAdapter(::showFullScreenImages) }
    private val bonusAdapter by lazy { ProductBonusAdapter(this) }
    /**
     * There are two adapters of the same class. isRecentSection tells them apart by identity, and
     * applyRecyclerItems feeds the recent one from RecentSection and the other from
     * AnalogsSection.
     */
    private val recentSectionAdapter by lazy { ProductSectionsAdapter(this) }
    private val packageAdapter by lazy { ProductVariantsAdapter(this) }
    private val analogsSectionAdapter by lazy { ProductSectionsAdapter(this) }
    /**
     * The order of adapters here is the top-to-bottom order of sections on screen. An adapter
     * given an empty list adds no rows, which is how a section gets hidden.
     */
    private val sectionsGroup by lazy {
        ConcatAdapter(
            imagesAdapter, labelsAdapter, variantsAdapter,
            packAmountAdapter, modelAdapter, dosageAdapter, measureAdapter,
            productAdapter, bonusAdapter, packageGroupAdapter, packageItemsAdapter, packageAdapter,
            childProductsAdapter, parentProductsAdapter, parentAdapter,
            descriptionTextAdapter, characteristicsAdapter, descriptionAdapter,
            attributesAdapter, descriptionSectionsAdapter, detailsAdapter, sectionsAdapter, certificatesAdapter,
            recentSectionAdapter, analogsSectionAdapter
        )
    }
    /**
     * Lazy because the decoration needs a context, which exists only once the fragment is
     * attached.
     */
    private val itemDecoration by lazy { ProductSectionsItemDecoration(requireContext()) }

    /**
     * Runs once per created view. Inside with(binding), bare view names resolve to the binding.
     */
    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        productDetailsToolbar.setOnBackClick { findNavController().popBackStack() }
        productDetailsToolbar.setOnSearchClick { handleActionClick(ToProductSearch()) }
        binding.apply {
            productSectionsRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true once the list has content above the visible
                    // area. The pinned cart button therefore appears after the user scrolls away
                    // from the top and hides again at the top.
                    pinnedToCartButton.isVisible = recyclerView.canScrollVertically(-1)
                }
            })
        }
        productSectionsRecycleView.adapter = sectionsGroup
        // Every state resubmits many lists. With change animations off and a zero change duration,
        // rebound rows update in place instead of cross-fading.
        productSectionsRecycleView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        productSectionsRecycleView.addItemDecoration(itemDecoration)
        // A fresh pool per view keeps this list's view holders from being shared with any other
        // RecyclerView.
        productSectionsRecycleView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        pinnedToCartButton.setOnClickListener {}
        // The bottom padding tracks the bottom cart bar's height on every layout change, so the
        // last rows can scroll clear of the bar.
        bottomCartLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            productSectionsRecycleView.updatePadding(bottom = bottomCartLayout.height)
        }
        // The progress overlay swallows touches while loading
        binding.loadingProgress.setOnTouchListener { _, _ -> true }
        // The retry button on the error layout takes the same reload path as the cart and
        // favourite callbacks.
        retryLoadButton.setOnClickListener { loadProduct() }
        // Launched in the view lifecycle scope, so the loop is cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { processStateLoop() }
        binding.closeImageFullScreen.setOnClickListener { fullScreenImageLayout.isVisible = false }
        // Here fullScreenImagePager is the binding's ViewPager2, because the with(binding)
        // receiver shadows the fragment field of the same name. The field must therefore be set
        // through this@ProductDetailsFragment.
        fullScreenImagePager.adapter = fullScreenAdapter
        val pager = fullScreenImagePager
        this@ProductDetailsFragment.fullScreenImagePager = pager
        // The tab configuration callback is empty, so the tabs only mirror page count and
        // position.
        val mediator = TabLayoutMediator(fullScreenImageTabs, pager) { _, _ -> }
        mediator.attach()
        fullScreenTabMediator = mediator
        val preDrawListener = FullScreenImagePreDrawListener(this@ProductDetailsFragment, this)
        // The listener is registered on the activity's decor view, which outlives this fragment's
        // view. It has to be removed in onDestroyView or it would keep the old binding alive.
        requireActivity().window.decorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        fullScreenPreDraw = preDrawListener
    }

    /**
     * Reloading means sending ResetEvent to the view model. The new state then comes back through
     * processEvent.
     */
    fun loadProduct() {
        provideViewModel().handleEvent(ResetEvent.INSTANCE)
    }

    fun provideViewModel(): ProductDetailsViewModel = viewModel

    override val screenConfig get() = viewModel

    override fun createArgs(): Any? = binding

    /** After the sign-in sheet's result the product is loaded anew (its favourite and cart state). */
    override fun getDismissAction() = onCartActionCompleted

    /** The name prompt is on screen: the view model marks it shown. */
    override fun getNameRequiredAction(): () -> Unit = { viewModel.handleEvent(ClearEvent.INSTANCE) }

    /** The sign-in sheet is on screen: the view model clears its request. */
    override fun getSignInAction(): () -> Unit = { viewModel.handleEvent(CloseEvent.INSTANCE) }

    /** Whether the adapter is the recently viewed row (the other section row is the analogues'). */
    fun isRecentSection(adapter: Any) = adapter === recentSectionAdapter

    /**
     * Releases what bindView attached: the pre-draw listener from the decor view, then the tab
     * mediator (detached only if it is still attached), then the pager and list adapters. The
     * fragment keeps its adapters across views, so the list adapter is set to null to stop them
     * holding the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        val draw = fullScreenPreDraw
        if (draw != null) {
            requireActivity().window.decorView.viewTreeObserver.removeOnPreDrawListener(draw)
        }
        fullScreenPreDraw = null
        val mediator = fullScreenTabMediator
        if (mediator != null && mediator.isAttached) {
            mediator.detach()
        }
        fullScreenTabMediator = null
        fullScreenImagePager?.adapter = null
        fullScreenImagePager = null
        binding.productSectionsRecycleView.adapter = null
        super.onDestroyView()
    }

    /**
     * A PACKAGE product shows its child products and empties the attribute, details, description
     * section, similar and certificate rows. Any other product empties the package group row and
     * fills those sections instead. A null childProducts counts as an empty list.
     */
    fun bindProductSections(product: Product, childProducts: List<Product>?) {
        if (product.groupType == GroupType.PACKAGE) {
            val items = childProducts ?: emptyList()
            packageItemsAdapter.submitList(items)
            attributesAdapter.submitList(emptyList())
            detailsAdapter.submitList(emptyList())
            descriptionSectionsAdapter.submitList(emptyList())
            sectionsAdapter.submitList(emptyList())
            certificatesAdapter.submitList(emptyList())
            // The package group is one row pairing the product with its children, shown only when
            // there is at least one child.
            packageGroupAdapter.submitList(if (items.isNotEmpty()) {
                listOf(Pair(product, items))
            } else {
                emptyList()
            })
        } else {
            packageGroupAdapter.submitList(emptyList())
            attributesAdapter.submitList(product.attributes)
            val sections = ProductViewHelpers.extraDescriptionSections(product.descriptionSections)
            descriptionSectionsAdapter.submitList(sections)
            if (sections.isNotEmpty()) {
                // The details page row appears only when the helper found extra description
                // sections. For example, zero sections gives an empty row list.
                detailsAdapter.submitList(listOf(product))
            } else {
                detailsAdapter.submitList(emptyList())
            }
            if (product.certificateImages.isEmpty()) {
                certificatesAdapter.submitList(emptyList())
            } else {
                // All certificate images go to the adapter as a single item, so they render as one
                // section.
                certificatesAdapter.submitList(listOf(product.certificateImages))
            }
        }

    }

    /**
     * Maps each state to a display mode. With no product: an error gives Error, loading gives
     * Skeleton, and anything else gives None. With a product that is not loading, the mode is
     * Content. With a product that is loading, the mode is Skeleton if the skeleton is still on
     * screen, otherwise SecondaryReset. For example, a reload after a cart action has a product,
     * is loading and has no skeleton visible, so it becomes SecondaryReset.
     */
    override suspend fun processEvent(state: BaseState) {
        val uiState = state as ProductDetailsUiState
        handleState(uiState)
        val orderSectionsU = uiState.rowSections
        val childProductsU = uiState.childProducts
        val outletU = uiState.outlet
        val isLoadingU = uiState.isLoading
        val hasLoadErrorU = uiState.hasLoadError
        val productU = uiState.product
        val hasProductU = productU != null
        val layoutContentWasVisibleU = binding.skeletonLayout.isVisible
        val designU = when {
            !hasProductU && hasLoadErrorU -> ProductDetailsSection.Error
            !hasProductU && isLoadingU -> ProductDetailsSection.Skeleton
            !hasProductU -> ProductDetailsSection.None
            !isLoadingU -> ProductDetailsSection.Content
            layoutContentWasVisibleU -> ProductDetailsSection.Skeleton
            else -> ProductDetailsSection.SecondaryReset
        }
        // Skeleton and Error return early, so the progress handling at the end is skipped. When an
        // error is present the error layout replaces the skeleton, and the skeleton is switched
        // back to its original look. Otherwise the skeleton placeholders are shown and the method
        // suspends for 200 ms before returning.
        if (designU == ProductDetailsSection.Skeleton || designU == ProductDetailsSection.Error) {
            binding.loadingProgress.isVisible = false
            binding.pdpLoadErrorLayout.isVisible = hasLoadErrorU
            binding.skeletonLayout.isVisible = !hasLoadErrorU
            if (hasLoadErrorU) {
                binding.skeletonLayout.showOriginal()
                return
            }
            binding.skeletonLayout.showSkeleton()
            delay(200)
            return
        } else {
            binding.pdpLoadErrorLayout.isVisible = false
        }
        // Content binds every section. SecondaryReset rebinds only the row sections, the product
        // action row and the per-type sections. None changes no adapters.
        if (designU == ProductDetailsSection.Content && productU != null) {
            // A product without images still gets a one-item list, so the image row keeps a single
            // page.
            imagesAdapter.submitList(if (productU.images.isEmpty()) {
                listOf("")
            } else {
                productU.images
            })
            // At most one label is shown: the prioritized one, which depends on whether the
            // product is a package.
            val label: LabelX? =
                productU.getPrioritizedLabel(requireContext(), productU.groupType == GroupType.PACKAGE)
            labelsAdapter.submitList(if (label == null) {
                emptyList()
            } else {
                listOf(label)
            })
            // For each variation kind, the list starts with the product's own value, flagged true
            // with its own stock state. A pack amount of null or 0 and an empty string count as no
            // value, so that kind starts empty.
            val itemsByType = ProductAdapterKind.values().associateWith { type ->
                val items = ArrayList<VariationItem>()
                val measure = when (type) {
                    ProductAdapterKind.PACK_AMOUNT -> productU.packAmount?.takeIf { it != 0 }?.toString()
                    ProductAdapterKind.MODEL -> productU.model.takeIf { it.isNotEmpty() }
                    ProductAdapterKind.DOSAGE -> productU.dosage.takeIf { it.isNotEmpty() }
                    ProductAdapterKind.MEASURE -> productU.measure.takeIf { it.isNotEmpty() }
                }
                if (measure != null) {
                    items.add(VariationItem(measure,
                        productU.getDetailsId(),
                        true,
                        productU.inStock))
                }
                items
            }
            // In-stock variations add the values that are not offered yet
            productU.variations.forEach { variation ->
                if (variation.inStock) {
                    ProductAdapterKind.values().forEach { type ->
                        val item = when (type) {
                            ProductAdapterKind.PACK_AMOUNT -> variation.packAmount?.takeIf { it != 0 }?.toString()
                            ProductAdapterKind.MODEL -> variation.model.takeIf { it.isNotEmpty() }
                            ProductAdapterKind.DOSAGE -> variation.dosage.takeIf { it.isNotEmpty() }
                            ProductAdapterKind.MEASURE -> variation.measure.takeIf { it.isNotEmpty() }
                        }
                        if (item != null) {
                            val items = itemsByType.getValue(type)
                            if (!items.any { it.value == item }) {
                                items.add(VariationItem(item,
                                    variation.detailsId,
                                    false,
                                    true))
                            }
                        }
                    }
                }
            }
            // Every kind is a key of itemsByType, so each lookup below finds its list and the
            // emptyList fallbacks never apply.
            val itemsByTypeU = ProductAdapterKind.values().map {
                VariationGroup(it, itemsByType.getValue(it))
            }.associateBy({ it.type }, { it.items })
            val packAmountItemsU = itemsByTypeU[ProductAdapterKind.PACK_AMOUNT] ?: emptyList()
            val modelItemsU = itemsByTypeU[ProductAdapterKind.MODEL] ?: emptyList()
            val dosageItemsU = itemsByTypeU[ProductAdapterKind.DOSAGE] ?: emptyList()
            val measureItemsU = itemsByTypeU[ProductAdapterKind.MEASURE] ?: emptyList()
            // Variation switching is offered only when variations were received, the product is
            // REGULAR and deliveries are not stopped.
            val hasActionsU = productU.variationsReceived && productU.groupType == GroupType.REGULAR && !productU.deliveriesStopped
            packAmountAdapter.submitList(packAmountItemsU)
            modelAdapter.submitList(modelItemsU)
            dosageAdapter.submitList(dosageItemsU)
            measureAdapter.submitList(measureItemsU)
            // Each flag is true only when actions are allowed and that kind has items. The
            // arguments run model, dosage, measure, pack amount, which differs from the adapter
            // order, so keep this order in line with ProductTopData.
            variantsAdapter.submitList(listOf(ProductTopData(productU,
                hasActionsU && modelItemsU.isNotEmpty(),
                hasActionsU && dosageItemsU.isNotEmpty(),
                hasActionsU && measureItemsU.isNotEmpty(),
                hasActionsU && packAmountItemsU.isNotEmpty())))
            childProductsAdapter.submitList(productU.childProducts)
            parentProductsAdapter.submitList(productU.parentProducts)
            // The parent row is a single item showing the product itself, present only when it has
            // parent products.
            if (productU.parentProducts.isNotEmpty()) {
                parentAdapter.submitList(listOf(productU))
            } else {
                parentAdapter.submitList(emptyList())
            }
            binding.skeletonLayout.isVisible = false
            binding.skeletonLayout.apply {
                isVisible = false
                showOriginal()
            }
            binding.productDetailsToolbar.setTitle(productU.name)
            // Row sections are sorted by position, with other types keyed 0. sortedBy is stable,
            // so equal keys keep their order. applyRecyclerItems then takes the lowest-positioned
            // section of each type.
            applyRecyclerItems(orderSectionsU.sortedBy {
                when (it) {
                    is RecentSection -> it.position
                    is AnalogsSection -> it.position
                    else -> 0
                }
            })
            productAdapter.submitList(listOf(Pair(productU, outletU)))
            bindProductSections(productU, childProductsU)
            binding.apply {
                // The formatted price falls back to empty text when PriceFormat returns null.
                priceBottomView.text = PriceFormat.formatPrice(productU.priceFrom, productU.actualPrice) ?: ""
                // In stock with nothing in the cart shows the buy controls, and in stock with a
                // count shows the cart stepper. Out of stock shows neither. Both controls are
                // disabled while a cart change is in progress, and plus is also disabled at the
                // order quantity limit.
                buyLayout.isVisible = productU.countInCart == 0 && productU.inStock
                buyBottomButton.isVisible = productU.countInCart == 0 && productU.inStock
                buyBottomButton.isEnabled = !productU.isCartMutationInProgress
                // Listeners are set again on every content state, so each one acts on the product
                // from the latest state.
                buyBottomButton.setOnClickListener { addToCart(productU) }
                cartActionBottomLayout.isVisible = productU.countInCart != 0 && productU.inStock
                cartButton.setCount(productU.countInCart)
                cartButton.setActionsEnabled(!productU.isCartMutationInProgress)
                cartButton.setPlusEnabled(!productU.isCartMutationInProgress && !productU.isCartOrderQuantityLimitReached)
                cartButton.setOnPlusClick { increaseCount(productU) }
                cartButton.setOnMinusClick { decreaseCount(productU) }
                if (!productU.inStock) {
                    if (productU.analogs.isEmpty() && !productU.analogsExist) {
                        selectAnalogBottomButton.gone()
                    } else {
                        selectAnalogBottomButton.visible()
                    }
                }
                // The assignment after this listener decides the analogue button's final
                // visibility: shown only for out-of-stock products that have analogues listed or
                // flagged as existing.
                selectAnalogBottomButton.setOnClickListener { openAnalogs(productU) }
                selectAnalogBottomButton.isVisible = !productU.inStock && (productU.analogs.isNotEmpty() || productU.analogsExist)
            }
            val mainInfo = ProductViewHelpers.descriptionText(productU.descriptionSections)
            // Packages never show the main description text. Other products show it when the
            // helper finds one.
            if (productU.groupType == GroupType.PACKAGE || mainInfo == null) {
                descriptionTextAdapter.submitList(emptyList())
            } else {
                descriptionTextAdapter.submitList(listOf(mainInfo))
            }
            if (productU.groupType == GroupType.PACKAGE || productU.characteristics.isEmpty()) {
                characteristicsAdapter.submitList(emptyList())
            } else {
                characteristicsAdapter.submitList(listOf(productU.characteristics))
            }
            // Scrolls to the top only when the shown product's id differs from the last recorded
            // one. A reload of the same product keeps the scroll position.
            if (lastProductId != productU.id) {
                lastProductId = productU.id
                binding.productSectionsRecycleView.scrollToPosition(0)
            }
        } else if (designU == ProductDetailsSection.SecondaryReset && productU != null) {
            applyRecyclerItems(orderSectionsU.sortedBy {
                when (it) {
                    is RecentSection -> it.position
                    is AnalogsSection -> it.position
                    else -> 0
                }
            })
            productAdapter.submitList(listOf(Pair(productU, outletU)))
            bindProductSections(productU, childProductsU)
        }
        // The progress overlay shows only during loading without the skeleton. For example, a
        // Content state after a reload has isLoading false, so a visible overlay waits 300 ms and
        // then hides.
        val showProgress = !binding.skeletonLayout.isVisible && isLoadingU
        val progressWasVisible = binding.loadingProgress.isVisible
        // Keep the progress shown a little longer before hiding it
        if (!showProgress && progressWasVisible) {
            delay(300)
        }
        binding.loadingProgress.isVisible = showProgress
    }

    /**
     * Takes the first RecentSection and the first AnalogsSection. A missing one becomes position 0
     * with no items, which empties that row.
     */
    fun applyRecyclerItems(rowSections: List<*>) {
        binding.productSectionsRecycleView.isVisible = true
        val recentSection = rowSections.filterIsInstance<RecentSection>().firstOrNull()
        recentSectionAdapter.setItemsAt(recentSection?.position ?: 0, recentSection?.items ?: emptyList<Any>())
        val analogsSection = rowSections.filterIsInstance<AnalogsSection>().firstOrNull()
        analogsSectionAdapter.setItemsAt(analogsSection?.position ?: 0, analogsSection?.items ?: emptyList<Any>())
    }

    /**
     * Acts only on an attribute with exactly one value whose slug is not blank, and only for the
     * three attribute slugs mapped below. Any other attribute does nothing. The value's text, the
     * filter type and the value slug form the arguments for the product list.
     */
    fun openAttributeFilter(attribute: Attribute) {
        val value = attribute.values.singleOrNull() ?: return
        val attributeSlug = value.slug?.takeUnless { it.isBlank() } ?: return
        val type = when (attribute.slug) {
            "proizvoditel" -> AttributeFilterType.MANUFACTURER
            "brend" -> AttributeFilterType.BRAND
            "deistvuiushchee-veshchestvo" -> AttributeFilterType.ACTIVE_INGREDIENT
            else -> return
        }
        handleActionClick(ToProductListDirections(FilterArgs(value.value, type, attributeSlug)))
    }

    /**
     * An empty image list does nothing. The adapter is reset with notifyDataSetChanged only when
     * the images or the loader flag differ from what it holds, so reopening the same gallery keeps
     * its pages.
     */
    fun showFullScreenImages(images: List<String>, startPosition: Int, isDiary: Boolean) {
        binding.apply {
            if (images.isNotEmpty()) {
                fullScreenAdapter.apply {
                    if (this.images != images || this.useAlternateLoader != isDiary) {
                        this.images = images
                        this.useAlternateLoader = isDiary
                        notifyDataSetChanged()
                    }
                }
                // The start position is clamped to the list's range. For example, 5 with three
                // images opens page 2, and -1 opens page 0.
                binding.fullScreenImagePager.setCurrentItem(startPosition.coerceIn(images.indices),
                    false)
                // Tabs show only when there is more than one image, since a single page needs no
                // indicator.
                binding.fullScreenImageTabs.isVisible = images.size > 1
                binding.fullScreenImageLayout.isVisible = true
            }
        }
    }
}
