/*
 * Holds the sale details screen state and turns screen actions into state changes or background
 * jobs. The constructor seeds a MutableStateFlow with values read from the user session, exposes
 * it read-only as state, and starts six coroutines through TracedViewModel.async, among them
 * loading the sale by its slug. handleAction launches a job for product requests and updates the
 * state directly for dialog actions. Each state write uses a compareAndSet retry loop so
 * concurrent writers don't lose updates.
 */
package app.productactions;

import app.ui2.ViewUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;

import android.support.v4.media.session.ScreenAction;
import kotlin.NoWhenBranchMatchedException;


import app.analytics.EcommerceTracker;
import app.repository.bridge.RepositoryBridge;
import app.presentation.flow.TracedViewModel;
import app.product.action.ProductCartViewModel;
import app.products.ProductSearchViewModel;
import tracing.NoOpMetricsFactory;

import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.UserProfile;

public final class SaleDetailsViewModel extends ProductCartViewModel {
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final UserSession repository;
    public final ProductSearchViewModel sessionRepository;

    public SaleDetailsViewModel(EcommerceTracker ecommerceInteractor, ProductSearchViewModel productsSessionRepository, RepositoryBridge productsApiRepository, String slug, WishlistRepository profileRepository, UserSession userSession) {
        super(productsApiRepository, profileRepository, ecommerceInteractor, NoOpMetricsFactory.instance);
        this.repository = userSession;
        this.sessionRepository = productsSessionRepository;
        // Initial state: profile and two flags come from the session, showSignInDialog is false,
        // quantity 0, isLoading true, with an empty error, no sale and an empty product list.
        this.stateFlow = StateFlowKt.MutableStateFlow(new SaleDetailsUiState(
                (UserProfile) userSession.userProfileFlowWrapper.getValue(),
                ViewUtils.unboxOrFalse((Boolean) userSession.recentSearchFlowWrapper.getValue()),
                ViewUtils.unboxOrFalse((Boolean) userSession.recentProductsFlowWrapper.getValue()),
                false, 0, true, "", null, EmptyList.INSTANCE));
        // Callers get a read-only view of the same flow.
        this.state = FlowKt.asStateFlow(this.stateFlow);
        // The jobs are launched in this order, but nothing here makes each one wait for the ones
        // before it.
        TracedViewModel.async(this, this, (scope, c) -> new StartPrimaryObserver(this).invoke((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new StartSecondaryObserver(this).invoke((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new StartTertiaryObserver(this).invoke((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new CollectUpdatesJob(this).invoke((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new StartInitialLoad(this).invoke((kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> new LoadSaleJob(this, slug).invoke((kotlin.coroutines.Continuation) c));
    }

    @Override // app.product.action.ProductCartViewModel
    public final StateFlow getState() {
        return this.state;
    }

    /**
     * Only the five action types shown are handled; any other ScreenAction throws
     * NoWhenBranchMatchedException.
     */
    public final void handleAction(ScreenAction action) {
        MutableStateFlow mutableStateFlow;
        Object value;
        if (action instanceof ProductDetailsRequest) {
            TracedViewModel.async(this, this, (scope, c) -> new ToggleProductJob(this, ((ProductDetailsRequest) action).product).invoke((kotlin.coroutines.Continuation) c));
            return;
        }
        if (action instanceof ProductAddRequest) {
            // Add and buy requests pass the whole action to their job, unlike details requests,
            // which pass only the product.
            TracedViewModel.async(this, this, (scope, c) -> new AddProductJob(this, (ProductAddRequest) action).invoke((kotlin.coroutines.Continuation) c));
            return;
        }
        if (action instanceof ProductBuyRequest) {
            TracedViewModel.async(this, this, (scope, c) -> new RemoveProductJob(this, (ProductBuyRequest) action).invoke((kotlin.coroutines.Continuation) c));
            return;
        }
        if (action instanceof DismissDialogs) {
            // Mask 503 clears bit 8, so showSignInDialog becomes false and every other field is
            // kept.
            MutableStateFlow mutableStateFlow2 = this.stateFlow;
            Object value2;
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, SaleDetailsUiState.copy((SaleDetailsUiState) value2, null, false, false, false, 0, false, null, null, 503)));
        } else {
            if (!(action instanceof ShowInputNameDialog)) {
                throw new NoWhenBranchMatchedException();
            }
            // Session observing starts before the state flips, then mask 509 sets
            // inputNameDialogShown to true.
            this.repository.startObserving();
            mutableStateFlow = this.stateFlow;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, SaleDetailsUiState.copy((SaleDetailsUiState) value, null, true, false, false, 0, false, null, null, 509)));
        }
    }

    /** The cart's count limit as the initial load collects it. */
    public final StateFlow getCartFlow() {
        return getCountStateReader();
    }
}
