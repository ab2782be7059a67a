package app.main;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import base.KeyValue;
import base.NoResult;
import app.repository.bridge.RepositoryBridge;
import app.product.action.ProductCartViewModel;
import app.products.ContentRepository;
import app.products.LoadAllLists;
import errors.UnknownResultException;
import filters.ItemSelector;
import flow.ReadOnlyState;
import flow.StateHolder;
import flow.StateHolders;
import android.support.v4.media.session.a_2;
import helpers.ListUtils;
import helpers.ViewUtils;
import lists.CollectionUtils;
import lists.NoItems;
import app.presentation.flow.TracedViewModel;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;
import runner.AsyncRunner;
import tracing.MetricsFactory;
import tracing.TrackedMetrics;

/**
 * Home screen model. The UI reads state, and every change goes through uiState with a
 * compare-and-set retry.
 */
public final class MainViewModel extends ProductCartViewModel {

    public final CatalogRepositoryImpl repository;
    public final AnalyticsTracker analyticsTracker;
    public final ContentRepository userActions;
    public final StateHolder uiState;
    public final ReadOnlyState state;
    public final TrackedMetrics trace;

    public MainViewModel(CatalogRepositoryImpl repository, RepositoryBridge repositoryBridge, WishlistRepository wishlistRepository, AnalyticsTracker analyticsTracker, ContentRepository userActions, EcommerceTracker ecommerceTracker, MetricsFactory metricsFactory) {
        super(repositoryBridge, wishlistRepository, ecommerceTracker, metricsFactory);
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.userActions = userActions;
        // Initial state takes profile and two flags from the repository's current values. It
        // starts with isLoading true, an empty error, no row sections, a default city name and
        // initDialogsShown true.
        StateHolder b = StateHolders.create(new MainUiState((UserProfile) ListUtils.current(repository.userProfileFlowWrapper), ViewUtils.isTrue((Boolean) ListUtils.current(repository.recentSearchFlowWrapper)), ViewUtils.isTrue((Boolean) ListUtils.current(repository.recentProductsFlowWrapper)), false, 0, true, "", NoItems.INSTANCE, "Москва", false, true));
        this.uiState = b;
        this.state = new ReadOnlyState(b);
        // The trace starts before the jobs launch, so a false sign-in result can complete it.
        this.trace = startTrace("screen_home_ready");
        // The jobs launch only after uiState, state and trace are assigned, because each job
        // receives this.
        TracedViewModel.async(this, this, new PrimaryStateJob(this, null));
        TracedViewModel.async(this, this, new SecondaryStateJob(this, null));
        TracedViewModel.async(this, this, new TertiaryStateJob(this, null));
        TracedViewModel.async(this, this, new QuaternaryStateJob(this, null));
        TracedViewModel.async(this, this, new QuinaryStateJob(this, null));
        TracedViewModel.async(this, this, new SenaryStateJob(this, null));
        TracedViewModel.async(this, this, new SeptenaryStateJob(this, null));
    }

    /**
     * Returns the read-only view, so callers cannot write the holder through it.
     */
    @Override
    public final ReadOnlyState createDispatcher() {
        return this.state;
    }

    /**
     * Dispatches on the concrete action type. Anything unmatched throws UnknownResultException, so
     * every new action class needs a branch here.
     */
    public final void handleAction(a_2 font) {
        boolean isNavigation = font instanceof NavigationAction;
        StateHolder stateHolder = this.uiState;
        if (isNavigation) {
            NavigationAction navigationAction = (NavigationAction) font;
            // The handler receives the city name at this moment, not any later update.
            navigationAction.handler.invoke(((MainUiState) stateHolder.getValue()).cityName);
        } else if (font instanceof ProductClickAction) {
            Product product = ((ProductClickAction) font).product;
            TracedViewModel.async(this, this, new ProductFavoriteJob(this, product, null));
        } else if (font instanceof ProductSelectAction) {
            TracedViewModel.async(this, this, new ProductSelectJob(this, font, null));
        } else if (font instanceof ProductDetailsAction) {
            TracedViewModel.async(this, this, new ProductDeselectJob(this, font, null));
        } else if (font instanceof SignInAction) {
            // With flags (true, false), a true result keeps isRefreshing true instead of
            // isLoading. This is the reverse of the collector's reload.
            SignInResultHandler signInResultHandler = new SignInResultHandler(this, true, false);
            ContentRepository contentRepository = this.userActions;
            AsyncRunner.launch(this, null, new LoadAllLists(signInResultHandler, contentRepository, this, null), 3);
        } else {
            boolean z2 = font instanceof ReloadAction;
            CatalogRepositoryImpl catalogRepository = this.repository;
            if (z2) {
                // Only sends one NoResult to reloadRequests; this branch changes no state.
                catalogRepository.reloadRequests.send(NoResult.INSTANCE);
            } else if (font instanceof ClearErrorAction) {
                Object value;
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, MainUiState.copy((MainUiState) value, null, false, false, 0, false, null, null, false, false, 2039)));
            } else if (font instanceof InputNameDialogAction) {
                // Observing starts before the flag is set. Mask 2045 replaces only
                // inputNameDialogShown, setting it to true.
                catalogRepository.startObserving();
                Object value2;
                do {
                    value2 = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value2, MainUiState.copy((MainUiState) value2, null, true, false, 0, false, null, null, false, false, 2045)));
            } else if (font instanceof InitDialogsAction) {
                Object value3;
                do {
                    // Mask 1023 = 2047 - 1024 sets only initDialogsShown to true.
                    value3 = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value3, MainUiState.copy((MainUiState) value3, null, false, false, 0, false, null, null, false, true, 1023)));
            } else if (font instanceof ViewProductOfTheDayAction) {
                Product product2 = ((ViewProductOfTheDayAction) font).product;
                // A null product throws here before any event is tracked.
                KeyValue pair = new KeyValue("name", product2.getName());
                this.analyticsTracker.trackEvent("view_product_of_the_day", pair);
            } else if (font instanceof ShowFilterAction) {
                ShowFilterAction showFilterAction = (ShowFilterAction) font;
                showFilterAction.logger.invoke(CollectionUtils.select(((MainUiState) stateHolder.getValue()).rowSections, new ItemSelector(2)));
            } else {
                throw new UnknownResultException();
            }
        }
    }
}
