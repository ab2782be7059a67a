/*
 * Mirrors each user-profile emission into state.profile, passing its data through handleErrorSafe
 * and then argOf.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.loadSecondarySection() = viewModelScope.launch {
    repository.userProfileFlowWrapper.flow.collect { userProfileResult ->
        state.update { it.copy(profile = argOf(handleErrorSafe(userProfileResult.data))) }
    }
}
