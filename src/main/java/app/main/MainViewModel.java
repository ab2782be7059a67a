/*
 * Drives the main screen. It owns the mutable UI state flow, exposes a read-only view through
 * getState, and turns screen actions into state writes, repository calls, analytics events or
 * jobs. The constructor seeds the state from the catalog repository's current flow values, starts
 * the screen_home_ready trace, and launches eight traced jobs, each given this view model. Every
 * state write is a compareAndSet retry loop around MainUiState.copy, so concurrent writers keep
 * each other's changes. SignInResultHandler completes the trace once a list load reports false.
 */
package app.main;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import kotlin.Pair;
import kotlin.Unit;
import app.repository.bridge.RepositoryBridge;
import app.product.action.ProductCartViewModel;
import app.products.ContentRepository;
import app.products.LoadAllLists;
import kotlin.NoWhenBranchMatchedException;
import filters.ItemSelector;
import android.support.v4.media.session.ScreenAction;
import app.ui2.ViewUtils;
import kotlin.collections.CollectionsKt;
import app.presentation.flow.TracedViewModel;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import tracing.MetricsFactory;
import tracing.TrackedMetrics;

public final class MainViewModel extends ProductCartViewModel {

    public final CatalogRepositoryImpl repository;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Passed to every LoadAllLists run started here and in ActionCollector, and returned by
     * getStateProvider.
     */
    public final ContentRepository userActions;
    public final MutableStateFlow uiState;
    public final StateFlow state;
    /**
     * Started in the constructor; SignInResultHandler completes it with SUCCESS when a load
     * reports false.
     */
    public final TrackedMetrics trace;

    public MainViewModel(CatalogRepositoryImpl repository, RepositoryBridge repositoryBridge, WishlistRepository wishlistRepository, AnalyticsTracker analyticsTracker, ContentRepository userActions, EcommerceTracker ecommerceTracker, MetricsFactory metricsFactory) {
        super(repositoryBridge, wishlistRepository, ecommerceTracker, metricsFactory);
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.userActions = userActions;
        // Initial state: profile comes from the repository's profile flow, and
        // inputNameDialogShown and isSplashCompleted from its recent-search and recent-products
        // flows. isLoading starts true, error is empty, rows are empty, cityName is Москва and
        // initDialogsShown is true. The remaining fields start false or 0.
        MutableStateFlow b = StateFlowKt.MutableStateFlow(new MainUiState((UserProfile) repository.userProfileFlowWrapper.getValue(), ViewUtils.unboxOrFalse((Boolean) repository.recentSearchFlowWrapper.getValue()), ViewUtils.unboxOrFalse((Boolean) repository.recentProductsFlowWrapper.getValue()), false, 0, true, "", CollectionsKt.emptyList(), "Москва", false, true));
        this.uiState = b;
        this.state = FlowKt.asStateFlow(b);
        // uiState and trace are both assigned before any job below is launched, so nothing started
        // here sees them unset.
        this.trace = startTrace("screen_home_ready");
        TracedViewModel.async(this, this, new PrimaryStateJob(this, null));
        TracedViewModel.async(this, this, new SecondaryStateJob(this, null));
        TracedViewModel.async(this, this, new TertiaryStateJob(this, null));
        TracedViewModel.async(this, this, new QuaternaryStateJob(this, null));
        TracedViewModel.async(this, this, new QuinaryStateJob(this, null));
        TracedViewModel.async(this, this, new SenaryStateJob(this, null));
        TracedViewModel.async(this, this, new SeptenaryStateJob(this, null));
        TracedViewModel.async(this, this, new SplashStateJob(this));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    /**
     * Dispatches on the action's runtime type. Any ScreenAction type not listed falls through to
     * NoWhenBranchMatchedException.
     */
    public final void handleAction(ScreenAction action) {
        boolean isNavigation = action instanceof NavigationAction;
        MutableStateFlow stateHolder = this.uiState;
        if (isNavigation) {
            NavigationAction navigationAction = (NavigationAction) action;
            // The callback receives the city name current at dispatch time.
            navigationAction.handler.invoke(((MainUiState) stateHolder.getValue()).cityName);
        } else if (action instanceof ProductClickAction) {
            Product product = ((ProductClickAction) action).product;
            // Only the product goes to ProductFavoriteJob; the select and details branches pass
            // the whole action to their jobs instead.
            TracedViewModel.async(this, this, new ProductFavoriteJob(this, product, null));
        } else if (action instanceof ProductSelectAction) {
            TracedViewModel.async(this, this, new ProductSelectJob(this, action, null));
        } else if (action instanceof ProductDetailsAction) {
            TracedViewModel.async(this, this, new ProductDeselectJob(this, action, null));
        } else if (action instanceof SignInAction) {
            // Here refreshing is true and loading is false, so a true load outcome marks
            // isRefreshing rather than isLoading, which is the reverse of ActionCollector's
            // reload.
            SignInResultHandler signInResultHandler = new SignInResultHandler(this, true, false);
            ContentRepository contentRepository = this.userActions;
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllLists(signInResultHandler, contentRepository, this, null));
        } else {
            boolean z2 = action instanceof ReloadAction;
            CatalogRepositoryImpl catalogRepository = this.repository;
            if (z2) {
                // Only emits a signal on reloadRequests; uiState is not touched here, and the
                // Boolean result of tryEmit is discarded.
                catalogRepository.reloadRequests.tryEmit(Unit.INSTANCE);
            } else if (action instanceof ClearErrorAction) {
                Object value;
                // Mask 2039 is 2047 minus 8 and replaces only showSignInDialog, setting it false;
                // the error field stays as it was.
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, false, false, 0, false, null, null, false, false, 2039)));
            } else if (action instanceof InputNameDialogAction) {
                // Repository observation starts before the flag changes; mask 2045 then sets
                // inputNameDialogShown to true.
                catalogRepository.startObserving();
                Object value2;
                do {
                    value2 = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value2, MainUiState.copy((MainUiState) value2, null, true, false, 0, false, null, null, false, false, 2045)));
            } else if (action instanceof InitDialogsAction) {
                Object value3;
                // Mask 1023 clears only bit 1024, so initDialogsShown becomes true.
                do {
                    value3 = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value3, MainUiState.copy((MainUiState) value3, null, false, false, 0, false, null, null, false, true, 1023)));
            } else if (action instanceof ViewProductOfTheDayAction) {
                Product product2 = ((ViewProductOfTheDayAction) action).product;
                // The analytics event carries a single name parameter taken from the product.
                Pair pair = new Pair("name", product2.getName());
                this.analyticsTracker.trackEvent("view_product_of_the_day", pair);
            } else if (action instanceof ShowFilterAction) {
                ShowFilterAction showFilterAction = (ShowFilterAction) action;
                // The logger receives the row sections that ItemSelector(2) keeps, read from the
                // state at call time; an empty row list yields an empty result.
                showFilterAction.logger.invoke(CollectionsKt.filter(((MainUiState) stateHolder.getValue()).rowSections, new ItemSelector(2)));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /** The rows' holder, as the row collector reads it. */
    public final ContentRepository getStateProvider() {
        return this.userActions;
    }

    /** The cart's count limit as the state jobs collect it. */
    public final StateFlow getQuinaryStateFlow() {
        return getCountStateReader();
    }
}
