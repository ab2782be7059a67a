package app.outlet.details

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.Outlet

/**
 * Immutable screen state of one outlet's details.
 */
data class OutletDetailsUiState(
    val error: String,
    val outlet: Outlet,
    val hasUser: Boolean,
    val showSignInDialog: Boolean,
) : BaseState()
