/*
 * View model for the article details screen that keeps one ArticleDetailsUiState in a
 * MutableStateFlow and exposes it read-only through getState. The constructor seeds that state
 * from the repository's current values, then starts the article load and four flow collectors as
 * coroutines. onAction runs the three product actions as coroutines and applies cancel and confirm
 * as direct state updates.
 */
package app.content.loaders;

import app.ui2.ViewUtils;

import kotlin.collections.EmptyList;

import app.analytics.EcommerceTracker;

import app.repository.bridge.RepositoryBridge;

import app.product.action.ProductCartViewModel;


import kotlin.NoWhenBranchMatchedException;

import app.presentation.flow.TracedViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.products.ProductSearchViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.UserProfile;

import tracing.NoOpMetricsFactory;


public final class ArticleDetailsViewModel extends ProductCartViewModel {
    /**
     * onAction writes this through compareAndSet loops, so a write that lands in between makes the
     * loop read again and retry instead of losing the other update.
     */
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState returned by getState, so callers can observe the state but not set
     * it.
     */
    public final StateFlow uiStateFlow;
    public final String articleSlug;
    public final ProductSearchViewModel contentSource;
    public final CatalogRepositoryImpl repository;

    /**
     * Any action type not handled below throws NoWhenBranchMatchedException, so a new ScreenAction
     * subclass needs its own branch here.
     */
    public final void onAction(android.support.v4.media.session.ScreenAction action) {
        if(action instanceof OpenProductAction) {
            // The product actions are launched through TracedViewModel.async with this view model
            // as their receiver, so onAction returns without waiting for their work.
            TracedViewModel.async(this, this, (scope, c) -> ProductToggleHandlerKt.toggleProduct(this, ((OpenProductAction) action).product, (kotlin.coroutines.Continuation) c));
        }
        else if(action instanceof AddToCartAction) {
            TracedViewModel.async(this, this, (scope, c) -> ProductSelectHandlerKt.selectProduct(this, (AddToCartAction) action, (kotlin.coroutines.Continuation) c));
        }
        else if(action instanceof ShareProductAction) {
            TracedViewModel.async(this, this, (scope, c) -> ProductDeselectHandlerKt.deselectProduct(this, (ShareProductAction) action, (kotlin.coroutines.Continuation) c));
        }
        else if(action instanceof CancelAction) {
            MutableStateFlow state = uiState;
            // Mask 4087 resets only the fourth field to false
            while(true) {
                Object current = state.getValue();
                // 4087 is 4095 minus 8: of the twelve mask bits, only bit 3 is clear.
                if(state.compareAndSet(current, ArticleDetailsUiState.copy$default(((ArticleDetailsUiState) current), null, false, false, 0, false, null, null, 0, null, null, null, 4087))) {
                    break;
                }
            }
        }
        else if(action instanceof ConfirmAction) {
            // startObserving runs once per confirm, before the loop; only the state write is
            // retried.
            this.repository.startObserving();
            MutableStateFlow state = uiState;
            // Mask 4093 sets only the second field to true
            while(true) {
                Object current = state.getValue();
                // 4093 is 4095 minus 2, which clears bit 1, so the true passed second replaces the
                // current value and every other field is kept.
                if(state.compareAndSet(current, ArticleDetailsUiState.copy$default(((ArticleDetailsUiState) current), null, true, false, 0, false, null, null, 0, null, null, null, 4093))) {
                    return;
                }
            }
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final StateFlow getState() {
        return uiStateFlow;
    }

    public ArticleDetailsViewModel(CatalogRepositoryImpl repository, String articleSlug, ProductSearchViewModel contentSource, RepositoryBridge interactor, WishlistRepository wishlistRepository, EcommerceTracker ecommerceTracker) {
        super(interactor, wishlistRepository, ecommerceTracker, NoOpMetricsFactory.instance);
        this.repository = repository;
        this.articleSlug = articleSlug;
        this.contentSource = contentSource;
        EmptyList empty = EmptyList.INSTANCE;
        // The first three fields come from the repository's current flow values, with the two
        // Boolean values passed through unboxOrFalse. The rest start as false, 0, an empty string,
        // empty lists and null.
        this.uiState = StateFlowKt.MutableStateFlow(new ArticleDetailsUiState((UserProfile) repository.userProfileFlowWrapper.getValue(), ViewUtils.unboxOrFalse((Boolean) repository.recentSearchFlowWrapper.getValue()), ViewUtils.unboxOrFalse((Boolean) repository.recentProductsFlowWrapper.getValue()), false, 0, false, "", empty, 0, null, empty, empty));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Started only after uiState and uiStateFlow are assigned, since each lambda receives this
        // view model and can reach the state from its first step.
        TracedViewModel.async(this, this, (scope, c) -> ArticleLoaderKt.loadArticle(this, (kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> TertiaryFlowCollectorKt.collectTertiaryFlow(this, (kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> PrimaryFlowCollectorKt.collectPrimaryFlow(this, (kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> SecondaryFlowCollectorKt.collectSecondaryFlow(this, (kotlin.coroutines.Continuation) c));
        TracedViewModel.async(this, this, (scope, c) -> IndexFlowCollectorKt.collectIndexFlow(this, (kotlin.coroutines.Continuation) c));
    }
}
