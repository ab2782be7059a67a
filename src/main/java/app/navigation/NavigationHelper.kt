package app.navigation

import androidx.navigation.NavController
import ru.teltaro.android.presentation.root.RootActivity

/** Opens a bottom-navigation tab by its nav graph id, as a tap on that tab would. */
object NavigationHelper {
    @JvmStatic
    fun navigateToTab(navController: NavController, activity: RootActivity, graphId: Int) {
        val bottomNavigationView = activity.binding.bottomNavigationView
        if (bottomNavigationView.menu.findItem(graphId) != null) {
            bottomNavigationView.selectedItemId = graphId
        } else {
            navController.navigate(graphId)
        }
    }
}
