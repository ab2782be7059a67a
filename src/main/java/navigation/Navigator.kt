package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.PerformanceTracer
import ru.teltaro.android.R

/** Where the category screens' toolbar leads: back, and the product search. Traces the screen as its navigator. */
class Navigator(val fragment: Fragment) : PerformanceTracer(fragment.lifecycleScope, fragment.javaClass.simpleName) {

    fun openSearchProduct() {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.getAction(R.id.toSearch) != null) navController.navigate(ActionOnlyNavDirections(R.id.toSearch))
    }
}
