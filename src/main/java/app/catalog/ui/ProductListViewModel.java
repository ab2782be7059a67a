/*
 * Drives a product list screen whose content is fixed by the ProductListArgs it is given. The
 * constructor turns those args into query, manufacturer, brand, ingredient and all-products
 * parameters, seeds a MutableStateFlow with a loading state and exposes it read-only as uiState.
 * Every state change is a compareAndSet loop around ProductListUiState.copy, so concurrent
 * updaters do not overwrite each other's fields. Loading and paging go through ProductListJobs
 * with loadJob tracking the current load, and product events are handed to ProductListJobs as
 * well.
 */
package app.catalog.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;



import java.util.List;
import java.util.Map;

import app.analytics.EcommerceTracker;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.product.action.ProductCartViewModel;
import app.products.ProductSearchViewModel;
import app.repository.bridge.RepositoryBridge;
import cache.ProductsHolder;
import extensions.BooleanUtils;
import extensions.FlowUtils;
import ids.LoadedIdSet;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;
import scope.ScopeLauncher;
import tracing.NoOpMetricsFactory;

public final class ProductListViewModel extends ProductCartViewModel {
    public final CatalogRepositoryImpl catalogRepository;
    public final ProductSearchViewModel searchViewModel;
    public final ProductListArgs args;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    /**
     * Set only for QueryArgs; otherwise null, and it still takes its slot in buildCacheKey.
     */
    public final String query;
    /**
     * Boolean.TRUE for AllProductsArgs, null otherwise, never FALSE.
     */
    public final Boolean allProducts;
    public final List manufacturers;
    public final List brands;
    public final List activeIngredients;
    /**
     * Filled only for an ACTIVE_INGREDIENT FilterArgs; unlike activeIngredients it never takes
     * IngredientListArgs values.
     */
    public List activeIngredientSlugs;
    public final LoadedIdSet loadedIds;
    /**
     * Latest load or page job; null until a load starts.
     */
    public Job loadJob;

    public ProductListViewModel(CatalogRepositoryImpl catalogRepositoryImpl, WishlistRepository wishlistRepository, RepositoryBridge repositoryBridge, ProductSearchViewModel productSearchViewModel, EcommerceTracker ecommerceTracker, ProductListArgs productListArgs) {
        super(repositoryBridge, wishlistRepository, ecommerceTracker, NoOpMetricsFactory.instance);
        this.catalogRepository = catalogRepositoryImpl;
        this.searchViewModel = productSearchViewModel;
        this.args = productListArgs;
        UserProfile profile = (UserProfile) FlowUtils.currentValue(catalogRepositoryImpl.userProfileFlowWrapper);
        boolean inputNameDialogShown = BooleanUtils.isTrue((Boolean) FlowUtils.currentValue(catalogRepositoryImpl.recentSearchFlowWrapper));
        boolean splashCompleted = BooleanUtils.isTrue((Boolean) FlowUtils.currentValue(catalogRepositoryImpl.recentProductsFlowWrapper));
        ProductsSort sort = ProductsSort.SORT_POPULAR;
        Map emptyMap = MapsKt.emptyMap();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state: loading true, empty error string, no products, popular sort, no filters
        // and showFilters true; profile and two flags come from the repository flows' current
        // values.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new ProductListUiState(profile, inputNameDialogShown, splashCompleted, false, 0, true, "", emptyList, 0, sort, emptyMap, emptyList, true));
        this.state = create;
        this.uiState = FlowKt.asStateFlow(create);
        this.query = productListArgs instanceof QueryArgs ? ((QueryArgs) productListArgs).query : null;
        this.allProducts = productListArgs instanceof AllProductsArgs ? Boolean.TRUE : null;
        FilterArgs filterArgs = productListArgs instanceof FilterArgs ? (FilterArgs) productListArgs : null;
        // Example: BrandArgs yields [brand title]; FilterArgs with MANUFACTURER yields [slug]; any
        // other args leave this null.
        this.manufacturers = productListArgs instanceof BrandArgs ? CollectionsKt.listOf(((BrandArgs) productListArgs).brand.getTitle()) : (filterArgs != null ? filterArgs.filter : null) == FilterType.MANUFACTURER ? CollectionsKt.listOf(filterArgs.slug) : null;
        this.brands = filterArgs != null && filterArgs.filter == FilterType.BRAND ? CollectionsKt.listOf(filterArgs.slug) : null;
        // IngredientListArgs supplies its whole list; an ACTIVE_INGREDIENT FilterArgs yields
        // [slug], also copied into activeIngredientSlugs.
        this.activeIngredients = productListArgs instanceof IngredientListArgs ? ((IngredientListArgs) productListArgs).ingredients : (filterArgs != null ? filterArgs.filter : null) == FilterType.ACTIVE_INGREDIENT ? CollectionsKt.listOf(filterArgs.slug) : null;
        this.activeIngredientSlugs = filterArgs != null && filterArgs.filter == FilterType.ACTIVE_INGREDIENT ? CollectionsKt.listOf(filterArgs.slug) : null;
        this.loadedIds = new LoadedIdSet();
        ProductListJobs.observeStates(this);
        // Filters are loaded only when no fixed manufacturer, ingredient or brand was given; e.g.
        // FilterArgs(title, BRAND, slug) sets brands, so this branch is skipped.
        if (this.manufacturers == null && this.activeIngredients == null && this.brands == null) {
            ProductListJobs.loadFilters(this);
        } else {
            MutableStateFlow stateFlow = this.state;
            Object value;
            // Lists opened for a fixed brand, manufacturer or ingredient hide the filters.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, null, 0, null, null, null, 4095))) {}
        }
        if (this.args instanceof QueryArgs) {
            // The static holder is read and cleared at once, so handed-over products are used by
            // one view model only.
            Products products = ProductsHolder.pendingProducts;
            ProductsHolder.pendingProducts = null;
            if (products != null) {
                // Pending products replace the first load; loadJob stays null.
                ProductListJobs.submitProducts(this, products);
                return;
            }
            loadProducts();
            return;
        }
        loadProducts();
    }

    @Override
    public final StateFlow getState() {
        return this.uiState;
    }

    public final void loadProducts() {
        // The previous job is passed to a and dropped. The new launch is stored in loadJob, so
        // paging waits until it completes.
        Job job = this.loadJob;
        if (job != null) {
            // Cancellation is cooperative, so the old job may still be finishing when the new one
            // is stored.
            job.cancel(null);
        }
        this.loadJob = ProductListJobs.loadFirstPage(this);
    }

    public final void onEvent(com.bumptech.glide.d_2 event) {
        MutableStateFlow stateFlow = this.state;
        // Each branch below uses one mask from ProductListUiState.copy: 7679 replaces sort, 8183
        // sets showSignInDialog to false, 8189 sets inputNameDialogShown, and 7167 replaces
        // appliedFilters; all keep showFilters.
        if (event instanceof SortChanged) {
            ProductsSort sort = ((SortChanged) event).sort;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, null, 0, sort, null, null, 7679))) {}
            loadProducts();
        } else if (event instanceof IdEvent) {
            long id = ((IdEvent) event).id;
            // A reload happens only when add returns true; a false result leaves the list as it
            // is.
            if (this.loadedIds.add(id)) {
                loadProducts();
            }
        } else if (event instanceof ProductSelected) {
            Product product = ((ProductSelected) event).product;
            ProductListJobs.toggleFavorite(this, product);
        } else if (event instanceof ProductMenuEvent) {
            ProductListJobs.addToCart(this, ((ProductMenuEvent) event).product);
        } else if (event instanceof ProductActionEvent) {
            ProductListJobs.decreaseInCart(this, ((ProductActionEvent) event).product);
        } else if (event instanceof RefreshEvent) {
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, null, 0, null, null, null, 8183))) {}
        } else if (event instanceof ReloadEvent) {
            // The repository starts observing before the flag is set to true.
            this.catalogRepository.startObserving();
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, true, false, false, 0, false, null, null, 0, null, null, null, 8189))) {}
        } else if (event instanceof PageEvent) {
            int page = ((PageEvent) event).page;
            Map appliedFilters = ((ProductListUiState) stateFlow.getValue()).appliedFilters;
            // Example for the check below: with 40 loaded of 100, page 35 passes since 35 > 30 and
            // 40 < 100, while page 30 does not.
            int size = ((ProductListUiState) stateFlow.getValue()).foundProducts.size();
            // The next page is requested once the list is within 10 items of its loaded end.
            if (page > size - 10 && size < ((ProductListUiState) stateFlow.getValue()).foundAllProductsCount) {
                Job job = this.loadJob;
                // A page is requested only when no job exists or the current one is no longer
                // active; otherwise the event is dropped.
                if (BooleanUtils.isNullOrFalse(job != null ? Boolean.valueOf(job.isActive()) : null)) {
                    // Assumes pages of 20: with 40 items loaded, 40 / 20 + 1 = 3; a partial last
                    // page such as 45 items also gives 3.
                    int nextPage = size / 20 + 1;
                    // The key uses the filters read above and the current sort.
                    List cacheKey = buildCacheKey(appliedFilters);
                    this.loadJob = ProductListJobs.loadPage(this, cacheKey, appliedFilters, nextPage);
                }
            }
        } else if (event instanceof SortSelectionEvent) {
            ((SortSelectionEvent) event).sortAction.invoke(((ProductListUiState) stateFlow.getValue()).sort);
        } else if (event instanceof DialogEvent) {
            ((DialogEvent) event).dialog.invoke(((ProductListUiState) stateFlow.getValue()).availableFilters, ((ProductListUiState) stateFlow.getValue()).appliedFilters);
        } else if (event instanceof FiltersChanged) {
            Map filters = ((FiltersChanged) event).filters;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, null, 0, null, filters, null, 7167))) {}
            loadProducts();
        } else if (event instanceof EntrySelected) {
            Map.Entry entry = ((EntrySelected) event).entry;
            // Removes the chosen filter from a copy of the applied map, so the old state's map is
            // not changed.
            Map mutableMap = MapsKt.toMutableMap(((ProductListUiState) stateFlow.getValue()).appliedFilters);
            mutableMap.remove(entry.getKey());
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, null, 0, null, mutableMap, null, 7167))) {}
            loadProducts();
        } else {
            // Any other event type throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a seven-entry key from query, manufacturers, brands, activeIngredients, allProducts,
     * the given filters and the current sort; absent parameters appear as null, and equal inputs
     * give equal lists.
     */
    public final List buildCacheKey(Map map) {
        ProductsSort sort = ((ProductListUiState) this.state.getValue()).sort;
        return CollectionsKt.listOf(new Object[]{this.query, this.manufacturers, this.brands, this.activeIngredients, this.allProducts, map, sort});
    }
}
