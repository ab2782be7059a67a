/*
 * Routes values from several flows into the cart screen's shared CartUiState. The kind fixed at
 * construction decides how emit casts the incoming value and which fields it rewrites. Kinds 0 to
 * 4 take a user profile, the name-dialog flag, the splash flag, the product list and the quantity
 * limit, and any other kind takes a Pair of recent products and their total count. Every branch
 * updates cartViewModel.mutableState with a read, copy and compareAndSet loop, so a concurrent
 * writer causes a retry against the newer value instead of a lost update. The product-list branch
 * also replaces the view model's pendingJob and initialValue.
 */
package app.cart;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.product.adapter.ProductBadgeItem;
import ext.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;
import viewscope.ScopeLauncher;

/**
 * One class serves six branches; an instance handles only the branch picked by its kind, so each
 * source flow gets its own collector.
 */
public final class CartStateCollector implements FlowCollector {
    public final int kind;
    public final CartViewModel viewModel;

    public CartStateCollector(CartViewModel cartViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cartViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CartViewModel cartViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                UserProfile userProfile = (UserProfile) obj;
                MutableStateFlow mutableStateFlow = cartViewModel.mutableState;
                Object expected;
                CartUiState cartUiState;
                boolean isLoading;
                int bonusesCount;
                // Mask 458718 leaves bits 1, 32 and 65536 clear, so only profile, isLoading and
                // bonusesCount take the new values and every other field is kept from the state
                // just read.
                do {
                    expected = mutableStateFlow.getValue();
                    cartUiState = (CartUiState) expected;
                    // When no sync is running the result is true; during a sync the current
                    // isLoading is carried over unchanged.
                    isLoading = !cartViewModel.isSyncing || cartUiState.isLoading;
                    Integer profileBonuses;
                    // With no profile, orZero receives null instead of a bonus count.
                    if (userProfile != null) {
                        profileBonuses = new Integer(userProfile.getBonusesCount());
                    } else {
                        profileBonuses = null;
                    }
                    bonusesCount = ViewUtils.orZero(profileBonuses);
                } while (!mutableStateFlow.compareAndSet(expected, CartUiState.copy(cartUiState, userProfile, false, false, false, 0, isLoading, false, null, null, null, null, null, null, 0, false, false, new Integer(bonusesCount), false, false, 458718)));
                // Selection is reset only after the new state is written, and only when no sync is
                // in progress.
                if (!cartViewModel.isSyncing) {
                    cartViewModel.resetSelection();
                }
                return Unit.INSTANCE;
            case 1:
                boolean inputNameDialogShown = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow2 = cartViewModel.mutableState;
                // Mask 524285 clears only bit 2, so inputNameDialogShown is the single field
                // replaced; the loop repeats until compareAndSet succeeds against the latest
                // value.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, CartUiState.copy((CartUiState) value2, null, inputNameDialogShown, false, false, 0, false, false, null, null, null, null, null, null, 0, false, false, null, false, false, 524285))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                boolean isSplashCompleted = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow3 = cartViewModel.mutableState;
                // Mask 524283 clears only bit 4, so isSplashCompleted is the single field
                // replaced.
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value3, CartUiState.copy((CartUiState) value3, null, false, isSplashCompleted, false, 0, false, false, null, null, null, null, null, null, 0, false, false, null, false, false, 524283))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                // Builds two lists of ProductBadgeItem from the same products, keeping their
                // order: first the available ones, then the unavailable ones. An empty list gives
                // two empty lists.
                List list = (List) obj;
                List<Product> list2 = list;
                ArrayList arrayList = new ArrayList();
                for (Object product : list2) {
                    if (((Product) product).isAvailable()) {
                        arrayList.add(product);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new ProductBadgeItem((Product) it.next()));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (!((Product) next).isAvailable()) {
                        arrayList3.add(next);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(new ProductBadgeItem((Product) it3.next()));
                }
                MutableStateFlow mutableStateFlow4 = cartViewModel.mutableState;
                RepositoryBridge repositoryBridge = cartViewModel.repository;
                Object value4;
                CartUiState updated;
                do {
                    value4 = mutableStateFlow4.getValue();
                    CartUiState cartUiState2 = (CartUiState) value4;
                    // The repository bridge must be a BasketRepositoryImpl, or this cast throws
                    // ClassCastException.
                    BasketRepositoryImpl basketRepositoryImpl = (BasketRepositoryImpl) repositoryBridge;
                    // On the repository's first load the bonus toggle is forced off; otherwise the
                    // current flag is carried over.
                    boolean useBonuses = basketRepositoryImpl.isFirstLoad ? false : ((CartUiState) mutableStateFlow4.getValue()).useBonuses;
                    Cart cart;
                    // An empty product list clears the cart. Otherwise the repository's cart wins,
                    // and the cart already in the state is the fallback when the repository has
                    // none.
                    if (list2.isEmpty()) {
                        cart = null;
                    } else {
                        cart = basketRepositoryImpl.cart;
                        if (cart == null) {
                            cart = cartUiState2.cart;
                        }
                    }
                    // Mask 471807 clears bits 256, 1024, 2048, 16384 and 32768, replacing cart,
                    // both item lists, usePromocode and useBonuses. usePromocode becomes false for
                    // an empty list and otherwise keeps its current value.
                    updated = CartUiState.copy(cartUiState2, null, false, false, false, 0, false, false, null, cart, null, arrayList2, arrayList4, null, 0, list2.isEmpty() ? false : ((CartUiState) mutableStateFlow4.getValue()).usePromocode, useBonuses, null, false, false, 471807);
                } while (!mutableStateFlow4.compareAndSet(value4, updated));
                // Collects the ids of the unavailable products, in list order, so they can be
                // compared with the ids seen on the previous emission.
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    arrayList5.add(((ProductBadgeItem) it4.next()).product.getId());
                }
                // The dialog is requested only when some product is unavailable, its id list
                // differs from initialValue, and the dialog is not already showing. For example,
                // ids [a] after a previous [a] give false, so an unchanged set does not reopen the
                // dialog.
                boolean showDialog = !arrayList5.isEmpty() && !Intrinsics.areEqual(cartViewModel.initialValue, arrayList5) && !((CartUiState) mutableStateFlow4.getValue()).showNotAvailableProductsDialog;
                // The delayed reset from an earlier emission is cancelled before the new one is
                // launched.
                Job coroutineJob = cartViewModel.pendingJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                cartViewModel.pendingJob = ScopeLauncher.launch(cartViewModel, cartViewModel, new CartDelayedReset(cartViewModel, showDialog, null));
                // Stored after the launch, so the next emission compares against this list.
                cartViewModel.initialValue = arrayList5;
                return Unit.INSTANCE;
            case 4:
                // Mask 524271 clears only bit 16, so quantityLimitation is the single field
                // replaced.
                int quantityLimitation = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow5 = cartViewModel.mutableState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value5, CartUiState.copy((CartUiState) value5, null, false, false, false, quantityLimitation, false, false, null, null, null, null, null, null, 0, false, false, null, false, false, 524271))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // Any kind other than 0 to 4 lands here and expects a Pair of a List and a Number;
                // any other type throws ClassCastException.
                Pair pair = (Pair) obj;
                MutableStateFlow mutableStateFlow6 = cartViewModel.mutableState;
                // Mask 511999 clears bits 4096 and 8192, replacing recentProducts and
                // recentProductsTotalCount together.
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.compareAndSet(value6, CartUiState.copy((CartUiState) value6, null, false, false, false, 0, false, false, null, null, null, null, null, (List) pair.getFirst(), ((Number) pair.getSecond()).intValue(), false, false, null, false, false, 511999))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
