package common

import androidx.navigation.NavDirections
import app.presentation.flow.ErrorHandlingFragment

/** Follows the screen's nav action (ErrorHandlingFragment.handleActionClick) from Kotlin screens. */
fun ErrorHandlingFragment.handleActionClick(directions: NavDirections) = ErrorHandlingFragment.handleActionClick(this, directions)
