package search

import ru.teltaro.android.presentation.screen.product.list.ProductListArgs
import app.product.action.ProductActionState
import app.product.adapter.ListItem
import ru.teltaro.android.domen.model.Substance
import ru.teltaro.android.domen.model.UserProfile

/**
 * The product search screen's state: the query typed (and the text a chosen suggestion puts in the field), the
 * recent queries, the found products, suggestions and substances, and the screen's one-shot moves (a product list
 * to open, back) that the screen takes once.
 */
data class SearchState(
    val profile: UserProfile? = null,
    val query: String = "",
    val inputString: String? = null,
    val recentQueries: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val error: String = "",
    val products: List<ListItem> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val substances: List<Substance> = emptyList(),
    val showSignInDialog: Boolean = false,
    val quantityLimitation: Int = 0,
    val openList: ProductListArgs? = null,
    val back: Boolean = false,
) : ProductActionState() {
    override fun canAddToCart() = false
    override fun getUserProfile() = profile
    override fun getQuantity() = quantityLimitation
    override fun isAvailable() = showSignInDialog
    override fun isFavorite() = false
}
