package app.outlets.search

import kotlinx.coroutines.flow.MutableStateFlow
import ru.teltaro.android.domen.model.Outlet

/** The state flow the Kotlin jobs update. */
val OutletsViewModel._uiState: MutableStateFlow<OutletsUiState> get() = uiState

/**
 * A copy with some fields replaced, as the Kotlin jobs write it: showRecent is clearMap (the map's
 * outlets are redrawn) and showAuthDialog is showSignInDialog.
 */
fun OutletsUiState.copy(
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    hasUser: Boolean = this.hasUser,
    rawOutlets: List<Outlet> = this.rawOutlets,
    showRecent: Boolean = this.clearMap,
    moveCamera: Boolean = this.moveCamera,
    showAuthDialog: Boolean = this.showSignInDialog,
    recentOutletQueries: List<String> = this.recentOutletQueries,
) = OutletsUiState(
    isLoading, error, hasUser, rawOutlets, searchedOutlets, query, searchedPlace, showFavorites, showAlreadyVisited,
    showRecent, moveCamera, moveCameraTo, showAuthDialog, recentOutletQueries, userLocation
)
