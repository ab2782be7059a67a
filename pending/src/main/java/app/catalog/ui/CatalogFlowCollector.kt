/*
 * Keeps state.catalog in step with analytics.flowAdapter, wrapping each emitted catalog with argOf
 * and replacing the previous value.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.collectCatalogFlow() =
    viewModelScope.launch {
        analytics.flowAdapter
            .collect { catalog ->
                state.update {
                    it.copy(
                        catalog = argOf(catalog)
                    )
                }
            }
    }
