/*
 * Runs updateLoadingState on every change of either token flow once both have emitted, suspending
 * while it collects.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.flow.combine

private suspend fun CatalogRepositoryImpl.refreshBasketCoroutine() {
        combine(
            tokenStore.tokensSavedFlow,
            tokenStore.hasAccessTokenFlow
        ) { tokensSaved, hasAccess ->
            (tokensSaved to hasAccess)
        }.collect {
            // The paired values are ignored, so each emission only triggers a state update.
            updateLoadingState()
        }
    }
