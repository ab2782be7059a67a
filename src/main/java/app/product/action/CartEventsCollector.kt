/*
 * Collects the view model's cart signals into a CartLimitHandler for this fragment until
 * cancelled.
 */
package app.product.action

import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

suspend fun BaseProductActionFragment<*, *, *, *>.collectCartEvents() {
    (screenConfig as ProductCartViewModel).cartSignalReader.collect(CartLimitHandler(this, 1))
}
