package navigation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.PerformanceTracer
import app.outlets.search.SearchAtPlace
import app.outlets.search.ToggleAlreadyVisited
import app.outlets.search.ToggleFavorites
import app.placesearch.SearchQueryItem
import app.presentation.flow.ErrorHandlingFragment
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.presentation.dialog.search.SearchDialog
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment

/** Where the outlets screen's buttons lead: its filters, the address search and the sign-in agreement. */
class ScreenNavigator(val fragment: OutletsFragment) : PerformanceTracer(fragment.lifecycleScope, "OutletsFragment") {

    fun navigateToFavoriteOutlets() = fragment.screenConfig.send(ToggleFavorites.INSTANCE)

    fun navigateToVisitedOutlets() = fragment.screenConfig.send(ToggleAlreadyVisited.INSTANCE)

    /** The address search sheet, started from the typed query; the chosen place is searched around. */
    fun navigateToOutletsSearch(query: String, view: View) {
        val dialog = SearchDialog()
        dialog.searchParams = SearchQueryItem(query) { place, address ->
            fragment.screenConfig.send(SearchAtPlace(place as ItemPlace, address as String))
        }
        dialog.show(fragment.requireActivity().supportFragmentManager, SearchDialog::class.java.name)
    }

    fun navigateToPersonalAccount() =
        ErrorHandlingFragment.handleActionClick(fragment, ActionOnlyNavDirections(R.id.toAgreement))
}
