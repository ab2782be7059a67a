package app.cart

import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.UserProfile

/**
 * CartUiState's copy under the names CartViewModel gives its fields: userProfile is profile; the banner
 * and hint flags stand in the second and third places (inputNameDialogShown, isSplashCompleted), as the
 * view model's first state puts them; the clear-cart dialog is the not-available products sheet.
 */
internal fun CartUiState.copy(
    userProfile: UserProfile? = profile,
    isCartBannerHidden: Boolean = inputNameDialogShown,
    isCartHintHidden: Boolean = isSplashCompleted,
    showSignInDialog: Boolean = this.showSignInDialog,
    quantityLimitation: Int = this.quantityLimitation,
    isLoading: Boolean = this.isLoading,
    isCartMutating: Boolean = this.isCartMutating,
    error: String? = this.error,
    cart: Cart? = this.cart,
    categories: List<*> = this.categories,
    availableProductItems: List<*>? = this.availableProductItems,
    notAvailableProductItems: List<*>? = this.notAvailableProductItems,
    recentProducts: List<*> = this.recentProducts,
    recentProductsTotalCount: Int = this.recentProductsTotalCount,
    usePromocode: Boolean = this.usePromocode,
    useBonuses: Boolean = this.useBonuses,
    bonusesCount: Int? = this.bonusesCount,
    isRefreshing: Boolean = this.isRefreshing,
    showNotAvailableProductsDialog: Boolean = this.showNotAvailableProductsDialog,
    showClearCartDialog: Boolean = showNotAvailableProductsDialog,
) = CartUiState(
    userProfile, isCartBannerHidden, isCartHintHidden, showSignInDialog, quantityLimitation, isLoading,
    isCartMutating, error, cart, categories, availableProductItems, notAvailableProductItems, recentProducts,
    recentProductsTotalCount, usePromocode, useBonuses, bonusesCount, isRefreshing,
    showClearCartDialog,
)
