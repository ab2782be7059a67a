/*
 * Toggles one outlet in favoriteOutletIds. An outlet already in the set is removed through the
 * repository, and any other is added. Local lists and state change only when the reply is a
 * SuccessResult and isRequestActual still holds for the search version and cart value captured at
 * the start. Afterwards a ReloadOutletsCoroutine may be launched in the caller's scope.
 */
package app.map

import app.network.base.SuccessResult
import app.util.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.outlets.toOutlet

internal class RemoveOutletCoroutine(
    private val viewModel: OutletsMapViewModel,
    private val outletId: String,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Both values are read before any suspending call, so isRequestActual can detect a search
        // or cart change during the repository request.
        val removeVersion = viewModel.currentSearchSeq
        val cartValue = viewModel.cartRepository.readValue()
        val state = viewModel._state.value
        // An outlet already in the set is removed from it, any other one is added
        if (state.favoriteOutletIds.contains(outletId)) {
            val result = viewModel.outletsRepository.removeOutlet(outletId)
            if (viewModel.isRequestActual(removeVersion, cartValue) && result is SuccessResult) {
                // requestSeq rises by one on each applied removal or addition.
                viewModel.requestSeq += 1
                viewModel.outletList = viewModel.outletList.filterNot { it.id == outletId }
                viewModel._state.update { it.copy(favoriteOutletIds = it.favoriteOutletIds - outletId) }
                viewModel.finishLoading()
            }
        } else {
            val result = viewModel.outletsRepository.addOutlet(outletId)
            if (viewModel.isRequestActual(removeVersion, cartValue) && result is SuccessResult) {
                val addedIds = result.value
                // A null list of added ids counts as success; otherwise the outlet must appear in
                // it.
                if (addedIds == null || addedIds.contains(outletId)) {
                    viewModel.requestSeq += 1
                    // This uses the state snapshot from the start. The outlet enters outletList
                    // only if the displayed availability belongs to it, and any entry with the
                    // same id is dropped first, so no duplicate appears.
                    state.outletAvailability
                        ?.takeIf { it.id == outletId }
                        ?.toOutlet()
                        ?.copy(isFavorite = true)
                        ?.let { outlet ->
                            viewModel.outletList = viewModel.outletList.filterNot { it.id == outletId } + outlet
                        }
                    viewModel._state.update { it.copy(favoriteOutletIds = it.favoriteOutletIds + outletId) }
                    viewModel.finishLoading()
                }
            }
        }
        // This runs whether or not the toggle succeeded, as long as the request is still actual,
        // promocodeLoaded is false and a cart value exists.
        if (viewModel.isRequestActual(removeVersion, cartValue) && !viewModel._state.value.promocodeLoaded && cartValue != null) {
            viewModel.launchSafely(scope) {
                ReloadOutletsCoroutine(viewModel, cartValue).invokeSuspend()
            }
        }
    }
}
