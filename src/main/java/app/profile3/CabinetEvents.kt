package app.profile3

import androidx.navigation.NavDirections

/** The cabinet is shown again (back from another screen): the profile and orders are read anew. */
object OnNavigateBack : AppUtils()

/** A cabinet link that opens another screen through the cabinet graph's action. */
class OnNavigate(val directions: NavDirections) : AppUtils()

/** Sign out: the tokens and the profile are cleared, the cabinet shows the phone entry. */
object OnExit : AppUtils()

/** The support line is called from the code step. */
object OnSupportPhone : AppUtils() {
    const val PHONE = "88000000000"
}
