/*
 * Immutable snapshot of everything the cart screen shows, from the profile and dialog flags to the
 * cart contents, product lists and bonus settings. Updates go through copy, which builds a new
 * instance from an old one plus a bit mask that says which fields keep their old value;
 * CartStateCollector calls it inside compareAndSet loops. equals, hashCode and toString cover all
 * nineteen fields, so two states with equal fields compare equal, which StateFlow's equality-based
 * conflation relies on. The ProductActionState overrides expose some fields to product-action
 * code, and isCartOverLimit hands the quantity check to CartQuantityPolicy.
 */
package app.cart;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.ArrayList;
import java.util.List;

import app.product.action.ProductActionState;
import util.HashUtils;
import collections.ListHashUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.CartItem;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.cart.CartQuantityPolicy;

public final class CartUiState extends ProductActionState {
    public final UserProfile profile;
    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;
    public final boolean isLoading;
    public final boolean isCartMutating;
    public final String error;
    /**
     * In CartStateCollector this becomes null whenever the product list is empty.
     */
    public final Cart cart;
    public final List categories;
    /**
     * In CartStateCollector these two hold ProductBadgeItem lists. They may be null, unlike
     * categories and recentProducts.
     */
    public final List availableProductItems;
    public final List notAvailableProductItems;
    public final List recentProducts;
    public final int recentProductsTotalCount;
    public final boolean usePromocode;
    public final boolean useBonuses;
    /**
     * Boxed so it can be null; the profile branch of CartStateCollector always stores a non-null
     * count.
     */
    public final Integer bonusesCount;
    public final boolean isRefreshing;
    public final boolean showNotAvailableProductsDialog;

    public CartUiState(UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, boolean isCartMutating, String error, Cart cart, List categories, List availableProductItems, List notAvailableProductItems, List recentProducts, int recentProductsTotalCount, boolean usePromocode, boolean useBonuses, Integer bonusesCount, boolean isRefreshing, boolean showNotAvailableProductsDialog) {
        // Only these two lists are checked; every other reference field may be null.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(recentProducts, "recentProducts");
        this.profile = profile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.isLoading = isLoading;
        this.isCartMutating = isCartMutating;
        this.error = error;
        this.cart = cart;
        this.categories = categories;
        this.availableProductItems = availableProductItems;
        this.notAvailableProductItems = notAvailableProductItems;
        this.recentProducts = recentProducts;
        this.recentProductsTotalCount = recentProductsTotalCount;
        this.usePromocode = usePromocode;
        this.useBonuses = useBonuses;
        this.bonusesCount = bonusesCount;
        this.isRefreshing = isRefreshing;
        this.showNotAvailableProductsDialog = showNotAvailableProductsDialog;
    }

    // Each bit of mask keeps the matching field of state instead of the passed value.
    public static CartUiState copy(CartUiState state, UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, boolean isCartMutating, String error, Cart cart, List categories, ArrayList availableProductItems, ArrayList notAvailableProductItems, List recentProducts, int recentProductsTotalCount, boolean usePromocode, boolean useBonuses, Integer bonusesCount, boolean isRefreshing, boolean showNotAvailableProductsDialog, int mask) {
        // The mask bits follow the parameter order, from 1 for profile up to 262144 for
        // showNotAvailableProductsDialog. For example, 524285 has every bit from 1 to 262144 set
        // except 2, so only inputNameDialogShown takes the passed value. A new field needs bit
        // 524288, because masks that set only the low 19 bits would replace it instead of keeping
        // it.
        UserProfile newProfile = (mask & 1) != 0 ? state.profile : profile;
        boolean newInputNameDialogShown = (mask & 2) != 0 ? state.inputNameDialogShown : inputNameDialogShown;
        boolean newIsSplashCompleted = (mask & 4) != 0 ? state.isSplashCompleted : isSplashCompleted;
        boolean newShowSignInDialog = (mask & 8) != 0 ? state.showSignInDialog : showSignInDialog;
        int newQuantityLimitation = (mask & 16) != 0 ? state.quantityLimitation : quantityLimitation;
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        boolean newIsCartMutating = (mask & 64) != 0 ? state.isCartMutating : isCartMutating;
        String newError = (mask & 128) != 0 ? state.error : error;
        Cart newCart = (mask & 256) != 0 ? state.cart : cart;
        List newCategories = (mask & 512) != 0 ? state.categories : categories;
        List newAvailableProductItems = (mask & 1024) != 0 ? state.availableProductItems : availableProductItems;
        List newNotAvailableProductItems = (mask & 2048) != 0 ? state.notAvailableProductItems : notAvailableProductItems;
        List newRecentProducts = (mask & 4096) != 0 ? state.recentProducts : recentProducts;
        int newRecentProductsTotalCount = (mask & 8192) != 0 ? state.recentProductsTotalCount : recentProductsTotalCount;
        boolean newUsePromocode = (mask & 16384) != 0 ? state.usePromocode : usePromocode;
        boolean newUseBonuses = (mask & 32768) != 0 ? state.useBonuses : useBonuses;
        Integer newBonusesCount = (mask & 65536) != 0 ? state.bonusesCount : bonusesCount;
        boolean newIsRefreshing = (mask & 131072) != 0 ? state.isRefreshing : isRefreshing;
        boolean newShowNotAvailableProductsDialog = (mask & 262144) != 0 ? state.showNotAvailableProductsDialog : showNotAvailableProductsDialog;
        // Makes a null state throw NullPointerException even when mask is 0 and no field of state
        // has been read.
        state.getClass();
        // Clearing bit 512 or 4096 while passing a null list throws here.
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newRecentProducts, "recentProducts");
        return new CartUiState(newProfile, newInputNameDialogShown, newIsSplashCompleted, newShowSignInDialog, newQuantityLimitation, newIsLoading, newIsCartMutating, newError, newCart, newCategories, newAvailableProductItems, newNotAvailableProductItems, newRecentProducts, newRecentProductsTotalCount, newUsePromocode, newUseBonuses, newBonusesCount, newIsRefreshing, newShowNotAvailableProductsDialog);
    }

    /**
     * These overrides read fields directly: canAddToCart gives inputNameDialogShown, getQuantity
     * gives quantityLimitation, isAvailable gives showSignInDialog, and isFavorite gives
     * isSplashCompleted.
     */
    @Override // app.product.action.ProductActionState
    public final boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    @Override // app.product.action.ProductActionState
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    @Override // app.product.action.ProductActionState
    public final int getQuantity() {
        return this.quantityLimitation;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartUiState)) {
            return false;
        }
        CartUiState cartUiState = (CartUiState) obj;
        // Reference fields, lists included, compare through areEqual, which treats two nulls as
        // equal; primitives compare by value.
        return Intrinsics.areEqual(this.profile, cartUiState.profile) && this.inputNameDialogShown == cartUiState.inputNameDialogShown && this.isSplashCompleted == cartUiState.isSplashCompleted && this.showSignInDialog == cartUiState.showSignInDialog && this.quantityLimitation == cartUiState.quantityLimitation && this.isLoading == cartUiState.isLoading && this.isCartMutating == cartUiState.isCartMutating && Intrinsics.areEqual(this.error, cartUiState.error) && Intrinsics.areEqual(this.cart, cartUiState.cart) && Intrinsics.areEqual(this.categories, cartUiState.categories) && Intrinsics.areEqual(this.availableProductItems, cartUiState.availableProductItems) && Intrinsics.areEqual(this.notAvailableProductItems, cartUiState.notAvailableProductItems) && Intrinsics.areEqual(this.recentProducts, cartUiState.recentProducts) && this.recentProductsTotalCount == cartUiState.recentProductsTotalCount && this.usePromocode == cartUiState.usePromocode && this.useBonuses == cartUiState.useBonuses && Intrinsics.areEqual(this.bonusesCount, cartUiState.bonusesCount) && this.isRefreshing == cartUiState.isRefreshing && this.showNotAvailableProductsDialog == cartUiState.showNotAvailableProductsDialog;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isFavorite() {
        return this.isSplashCompleted;
    }

    /**
     * Returns false when there is no cart. Otherwise it passes the cart's item count and each
     * item's quantity, in item order, to CartQuantityPolicy.isCartOverLimit.
     */
    public final boolean isCartOverLimit() {
        Cart cart = this.cart;
        if (cart != null) {
            CartQuantityPolicy policy = CartQuantityPolicy.INSTANCE;
            int itemsCount = cart.getItemsCount();
            Iterable items = cart.getItems();
            ArrayList<Integer> quantities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CartItem item : (Iterable<CartItem>) items) {
                quantities.add(Integer.valueOf(item.getQuantity()));
            }
            if (policy.isCartOverLimit(itemsCount, quantities)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Folds the fields in declaration order, passing 31 to each mixing step; a null profile,
        // cart, item list or bonusesCount adds 0. It must cover the same fields as equals, so
        // equal states hash alike.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int errorHash = b1_2.hashStep(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixInt(this.quantityLimitation, flagsHash, 31), 31, this.isLoading), 31, this.isCartMutating), this.error, 31);
        Cart cart = this.cart;
        int cartHash = (errorHash + (cart == null ? 0 : cart.hashCode())) * 31;
        int categoriesHash = ListHashUtils.mixList(this.categories, cartHash, 31);
        List available = this.availableProductItems;
        int availableHash = (categoriesHash + (available == null ? 0 : available.hashCode())) * 31;
        List notAvailable = this.notAvailableProductItems;
        int notAvailableHash = (availableHash + (notAvailable == null ? 0 : notAvailable.hashCode())) * 31;
        int recentHash = ListHashUtils.mixList(this.recentProducts, notAvailableHash, 31);
        int optionsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixInt(this.recentProductsTotalCount, recentHash, 31), 31, this.usePromocode), 31, this.useBonuses);
        Integer bonusesCount = this.bonusesCount;
        int refreshingHash = HashUtils.mixBoolean((optionsHash + (bonusesCount != null ? bonusesCount.hashCode() : 0)) * 31, 31, this.isRefreshing);
        return Boolean.hashCode(this.showNotAvailableProductsDialog) + refreshingHash;
    }

    /**
     * Produces the form CartUiState(profile=..., inputNameDialogShown=..., ...), listing every
     * field in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartUiState(profile=");
        UserProfile userProfile = this.profile;
        boolean inputNameDialogShown = this.inputNameDialogShown;
        boolean isSplashCompleted = this.isSplashCompleted;
        boolean showSignInDialog = this.showSignInDialog;
        int quantityLimitation = this.quantityLimitation;
        boolean isLoading = this.isLoading;
        boolean isCartMutating = this.isCartMutating;
        String error = this.error;
        Cart cart = this.cart;
        List categories = this.categories;
        List availableProductItems = this.availableProductItems;
        List notAvailableProductItems = this.notAvailableProductItems;
        List recentProducts = this.recentProducts;
        int recentProductsTotalCount = this.recentProductsTotalCount;
        boolean usePromocode = this.usePromocode;
        boolean useBonuses = this.useBonuses;
        Integer bonusesCount = this.bonusesCount;
        boolean isRefreshing = this.isRefreshing;
        boolean showNotAvailableProductsDialog = this.showNotAvailableProductsDialog;
        sb.append(userProfile);
        sb.append(", inputNameDialogShown=");
        sb.append(inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        HashUtils.appendBooleans(sb, isSplashCompleted, ", showSignInDialog=", showSignInDialog, ", quantityLimitation=");
        sb.append(quantityLimitation);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", isCartMutating=");
        sb.append(isCartMutating);
        sb.append(", error=");
        sb.append(error);
        sb.append(", cart=");
        sb.append(cart);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", availableProductItems=");
        sb.append(availableProductItems);
        sb.append(", notAvailableProductItems=");
        sb.append(notAvailableProductItems);
        sb.append(", recentProducts=");
        sb.append(recentProducts);
        sb.append(", recentProductsTotalCount=");
        sb.append(recentProductsTotalCount);
        sb.append(", usePromocode=");
        HashUtils.appendBooleans(sb, usePromocode, ", useBonuses=", useBonuses, ", bonusesCount=");
        sb.append(bonusesCount);
        sb.append(", isRefreshing=");
        sb.append(isRefreshing);
        sb.append(", showNotAvailableProductsDialog=");
        return b1_2.appendAndBuild(sb, showNotAvailableProductsDialog, ")");
    }
}
