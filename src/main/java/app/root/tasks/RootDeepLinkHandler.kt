/*
 * Turns the intent into a ScreenEvent, switches to that event's tab and resets the tab's nested
 * graph to its start destination. It then clears the intent data and publishes the event to the
 * activity.
 */
package app.root.tasks

import android.content.Intent
import androidx.navigation.NavGraph
import app.navigation.NavigationHelper
import kotlinx.coroutines.delay
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.root.RootActivity

/**
 * Processes an [Intent] object.
 */
internal class RootDeepLinkHandler(
    private val activity: RootActivity,
    private val intent: Intent?,
) {

    suspend fun run() {
        // A null result ends run without any navigation or state change.
        val event = activity.deepLinkHandler.handle(intent) as ScreenEvent? ?: return
        NavigationHelper.navigateToTab(activity.navController, activity, event.graphIdRes)
        delay(100L)
        val graph = activity.navController.graph
        val node = graph.findNode(event.graphIdRes)
        if (node is NavGraph) {
            // Passing false keeps the start destination on the stack while everything above it is
            // popped.
            activity.navController.popBackStack(node.startDestination, false)
        }
        intent?.data = null
        delay(100L)
        activity._screenEvent.value = event
    }
}
