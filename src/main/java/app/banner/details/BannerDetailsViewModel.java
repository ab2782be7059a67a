/*
 * View model of the banner details screen. It fills a MutableStateFlow from the session's current
 * values, exposes it read-only, and starts five coroutines: BannerObserver, ProductsObserver,
 * RefreshLoader, SettingsLoader, and BannerLoader with the alias. onAction starts further
 * coroutines for product actions and sets dialog flags in the state directly.
 */
package app.banner.details;

import app.ui2.ViewUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;


import app.analytics.EcommerceTracker;
import android.support.v4.media.session.ScreenAction;
import app.presentation.flow.TracedViewModel;
import app.product.action.ProductCartViewModel;
import app.products.ProductSearchViewModel;
import app.repository.bridge.RepositoryBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tracing.NoOpMetricsFactory;

import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;

public final class BannerDetailsViewModel extends ProductCartViewModel {
    public final ProductSearchViewModel interactor;
    public final UserSession preferences;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public BannerDetailsViewModel(EcommerceTracker eventsTrackerService, ProductSearchViewModel interactor, RepositoryBridge productRepository, String alias, WishlistRepository wishlistRepository, UserSession preferences) {
        super(productRepository, wishlistRepository, eventsTrackerService, NoOpMetricsFactory.instance);
        this.preferences = preferences;
        this.interactor = interactor;
        // The profile, inputNameDialogShown and isSplashCompleted come from the session's current
        // values, with each flag passed through ViewUtils.unboxOrFalse. isLoading starts true,
        // error starts empty, banner starts null and the product list starts empty.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new BannerDetailsUiState((UserProfile) preferences.userProfileFlowWrapper.getValue(), ViewUtils.unboxOrFalse((Boolean) preferences.recentSearchFlowWrapper.getValue()), ViewUtils.unboxOrFalse((Boolean) preferences.recentProductsFlowWrapper.getValue()), false, 0, true, "", null, EmptyList.INSTANCE));
        this.state = create;
        // Exposed read-only through getState(). Writers such as BannerDetailsStateUpdater use the
        // state field directly.
        this.stateFlow = FlowKt.asStateFlow(create);
        // The jobs are launched only after state is assigned, so none of them can see an unset
        // state.
        TracedViewModel.async(this, this, (scope, c) -> new BannerObserver(this).observe((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new ProductsObserver(this).observe((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new RefreshLoader(this).load((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new SettingsLoader(this).load((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new BannerLoader(this, alias).load((kotlin.coroutines.Continuation) c));
    }

    @Override
    public StateFlow getState() {
        return this.stateFlow;
    }

    /**
     * Add, favourite and remove actions each start a coroutine. The two remaining actions update
     * the state in place. Any other action type throws NoWhenBranchMatchedException.
     */
    public void onAction(ScreenAction action) {
        MutableStateFlow mutableStateFlow;
        Object value;
        if (action instanceof AddToCartAction) {
            Product product = ((AddToCartAction) action).product;
            // Add-to-cart passes only the product to ProductAvailabilityChecker, while the two
            // handlers below receive the whole action.
            TracedViewModel.async(this, this, (scope, c) -> new ProductAvailabilityChecker(this, product).check((kotlin.coroutines.Continuation) c));
        } else if (action instanceof ToggleFavoriteAction) {
            TracedViewModel.async(this, this, (scope, c) -> new ProductAddHandler(this, action).handle((kotlin.coroutines.Continuation) c));
        } else if (action instanceof RemoveFromCartAction) {
            TracedViewModel.async(this, this, (scope, c) -> new ProductRemoveHandler(this, action).handle((kotlin.coroutines.Continuation) c));
        } else if (action instanceof HideLoadingAction) {
            // Mask 503 clears only bit 8, so this sets showSignInDialog to false and leaves every
            // other field, isLoading included, as it was.
            mutableStateFlow = this.state;
            // Retry until the compare-and-set is not overtaken by a concurrent update.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, BannerDetailsUiState.copy((BannerDetailsUiState) value, null, false, false, 0, false, null, null, null, 503)));
        } else {
            if (!(action instanceof ShowNameInputDialogAction)) {
                // Reached for any ScreenAction subclass other than the five handled above.
                throw new NoWhenBranchMatchedException();
            }
            // Called once, before the retry loop, so repeated compare-and-set attempts never call
            // it again.
            this.preferences.startObserving();
            MutableStateFlow mutableStateFlow2 = this.state;
            Object value2;
            // Mask 509 leaves only bit 2 clear, so inputNameDialogShown becomes true and nothing
            // else changes.
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, BannerDetailsUiState.copy((BannerDetailsUiState) value2, null, true, false, 0, false, null, null, null, 509)));
        }
    }
}
