package outletsstate

import app.outlets.search.ClearFilters

/** A recent query's chip was tapped: the outlets around its first place are shown again. */
class ApplyRecentOutletQuery(val query: String) : android.support.v4.media.session.ScreenAction()

/** Clearing the search field clears the query, the searched place and the searched outlets. */
val SearchQueryReset: ClearFilters = ClearFilters.INSTANCE
