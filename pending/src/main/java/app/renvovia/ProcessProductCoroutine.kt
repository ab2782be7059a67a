/*
 * Casts the navigation event to ProductClickEvent and hands its product to processProduct; any
 * other event type makes the cast throw.
 */
package app.renvovia

import app.navigation.NavigationHelper

class ProcessProductCoroutine(
    private val viewModel: RenvoViaViewModel,
    private val navigation: NavigationHelper
) {
    suspend fun run() {
        viewModel.processProduct((navigation as ProductClickEvent).product)
    }
}
