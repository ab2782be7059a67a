/*
 * Screen model for recent products, extending the cart-aware ProductCartViewModel. The constructor
 * seeds RecentProductsUiState from the first values of three repository flows. It wraps that state
 * in a flow exposed through a CartProductsCache and launches five coroutines. handleAction takes
 * the ScreenAction objects the fragment sends. The three product actions each start a coroutine,
 * while the two sign-in actions edit the state directly with a compare-and-set loop.
 */
package app.product;

import kotlin.collections.EmptyList;

import app.analytics.EcommerceTracker;

import app.interactor.CartProductsCache;

import app.interactor.CartProductsFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.presentation.flow.TracedViewModel;

import app.product.action.ProductCartViewModel;

import app.products.WrappedProductsSource;

import app.repository.bridge.RepositoryBridge;

import common.ListUtils;

import common.ViewUtils;


import errors.UnknownResultException;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

import ru.teltaro.android.data.repository_impl.WishlistRepository;

import ru.teltaro.android.domen.model.UserProfile;

import ru.teltaro.android.domen.model.product.Product;

import tracing.NoOpMetricsFactory;

public final class RecentProductsViewModel extends ProductCartViewModel {
    public final CatalogRepositoryImpl repository;
    public final WrappedProductsSource userSession;
    public final MutableStateFlow state;
    public final CartProductsCache stateFlow;

    public RecentProductsViewModel(CatalogRepositoryImpl repository, RepositoryBridge repositoryBridge, WishlistRepository wishlistRepository, WrappedProductsSource userSession, EcommerceTracker ecommerceTracker) {
        super(repositoryBridge, wishlistRepository, ecommerceTracker, NoOpMetricsFactory.instance);
        this.repository = repository;
        this.userSession = userSession;
        // These first values seed the profile, inputNameDialogShown and isSplashCompleted. The
        // other fields start fixed: showSignInDialog false, quantityLimitation 0, an empty error
        // and an empty list.
        Object profileValue = ListUtils.firstValue(repository.userProfileFlowWrapper);
        Object searchValue = ListUtils.firstValue(repository.recentSearchFlowWrapper);
        Object splashValue = ListUtils.firstValue(repository.recentProductsFlowWrapper);
        RecentProductsUiState initialState = new RecentProductsUiState(
            (UserProfile) profileValue,
            ViewUtils.orFalse((Boolean) searchValue),
            ViewUtils.orFalse((Boolean) splashValue),
            false, 0, "", EmptyList.INSTANCE);
        // Both state fields are assigned before any coroutine is launched, so a coroutine that
        // reads the state finds it already set.
        this.state = CartProductsFactory.create(initialState);
        this.stateFlow = new CartProductsCache(this.state);
        TracedViewModel.async(this, this, new FirstActionCoroutine(this, null));
        TracedViewModel.async(this, this, new SecondActionCoroutine(this, null));
        TracedViewModel.async(this, this, new ThirdActionCoroutine(this, null));
        TracedViewModel.async(this, this, new CollectOnceCoroutine(this, null));
        TracedViewModel.async(this, this, new FourthActionCoroutine(this, null));
    }

    public CartProductsCache getState() {
        return this.stateFlow;
    }

    public void handleAction(android.support.v4.media.session.ScreenAction action) {
        MutableStateFlow stateFlow;
        // Product actions do no state work in this method; each starts a coroutine. OpenProduct
        // passes only its product, while DeleteProduct and AddToCart pass the whole action.
        if (action instanceof OpenProduct) {
            Product product = ((OpenProduct) action).product;
            TracedViewModel.async(this, this, new ProductStateUpdateCoroutine(this, product, null));
            return;
        }
        if (action instanceof DeleteProduct) {
            TracedViewModel.async(this, this, new ProductPurchaseCoroutine(this, action, null));
            return;
        }
        if (action instanceof AddToCart) {
            TracedViewModel.async(this, this, new ProductSelectCoroutine(this, action, null));
            return;
        }
        if (action instanceof DismissSignInAction) {
            stateFlow = this.state;
            do {
                Object value = stateFlow.getValue();
                RecentProductsUiState currentState = (RecentProductsUiState) value;
                // Flags 247 (binary 11110111) clears only bit 8, so showSignInDialog becomes false
                // and everything else is kept. If another writer changed the state before
                // compareAndSet, the loop rereads it and tries again.
                RecentProductsUiState newState = RecentProductsUiState.copy(currentState, null, false, false, false, 0, null, 247);
                if (stateFlow.compareAndSet(value, newState)) {
                    break;
                }
            } while (true);
        } else {
            if (!(action instanceof SignInAction)) {
                // Any ScreenAction other than the five handled here throws UnknownResultException,
                // so a new action type needs its own branch above this point.
                throw new UnknownResultException();
            }
            this.repository.startObserving();
            stateFlow = this.state;
            do {
                Object value = stateFlow.getValue();
                RecentProductsUiState currentState = (RecentProductsUiState) value;
                // Flags 253 clears only bit 2, so inputNameDialogShown becomes true, which
                // canAddToCart then reports. The repository has already been told to start
                // observing by this point.
                RecentProductsUiState newState = RecentProductsUiState.copy(currentState, null, true, false, false, 0, null, 253);
                if (stateFlow.compareAndSet(value, newState)) {
                    break;
                }
            } while (true);
        }
    }
}
