/*
 * Sets up navigation for the hosting RootActivity and waits 100 ms. If the id passed to setup then
 * resolves, searching child graphs, to a nested NavGraph, it pops the back stack down to that
 * graph's start destination and keeps that entry.
 */
package app.product.cart

import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import app.navigation.setupNavigation
import kotlinx.coroutines.delay
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment

internal suspend inline fun ProductDetailsFragment.focusTask(): Unit {
    val controller = findNavController()
    setupNavigation(controller, requireActivity() as RootActivity, 2131362607)
    delay(100L)
    val node = controller.graph.findNode(2131362607, true)
    if (node is NavGraph) {
        controller.popBackStack(node.startDestinationId, false)
    }
}
