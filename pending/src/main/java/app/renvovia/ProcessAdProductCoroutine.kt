/*
 * Casts the navigation event to AddToCartEvent and passes its product to processAdProduct with
 * null as the second argument; any other event type makes the cast throw.
 */
package app.renvovia

import app.navigation.NavigationHelper

class ProcessAdProductCoroutine(
    private val viewModel: RenvoViaViewModel,
    private val navigation: NavigationHelper
) {
    suspend fun run() {
        viewModel.processAdProduct((navigation as AddToCartEvent).product, null)
    }
}
