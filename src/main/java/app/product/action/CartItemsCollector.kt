/*
 * Collects quantity limits into a CartLimitHandler; screenConfig must be a ProductCartViewModel,
 * or the cast throws.
 */
package app.product.action

import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

suspend fun BaseProductActionFragment<*, *, *, *>.collectCartItems() {
    (screenConfig as ProductCartViewModel).quantityLimitReader.collect(CartLimitHandler(this, 0))
}
