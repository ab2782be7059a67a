package app.minorder

/** MinOrderProductsUiState's copy, as the Kotlin callers write it. */
internal fun MinOrderProductsUiState.copy(
    isLoading: Boolean = this.isLoading,
    error: String = this.error,
    contentReady: Boolean = this.contentReady,
    cartItems: List<*> = this.cartItems,
    promotionItems: List<*> = this.promotionItems,
    cartChanged: Boolean = this.cartChanged,
) = MinOrderProductsUiState(isLoading, error, contentReady, cartItems, promotionItems, cartChanged)
