package app.main

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.initRepository

/**
 * On a first visit tracks the event and clears the first-visit flag, otherwise
 * starts the repository initialization; then updates the UI state.
 */
internal suspend fun firstVisitCheckJob(notInBackstageTest: Boolean, viewModel: MainViewModel) {
    // When this flag is false nothing runs, not even the UI state update.
    if (!notInBackstageTest) {
        return
    }
    val isFirstVisit = viewModel.repository.isFirstVisit()

    // Only returning visits launch initialization; a first visit skips it.
    if (!isFirstVisit) {
        viewModel.repository.launch { viewModel.repository.initRepository() }
        viewModel.repository.launch { viewModel.repository.syncUserData() }
    } else {
        AnalyticsTracker.trackPlainEvent(viewModel.analyticsTracker, "first_open")
        viewModel.repository.saveValue("DATA_STORE_FIRST_VISIT", false)
    }

    // Dialogs are marked shown only on returning visits.
    viewModel.uiState.update {
        MainUiState.copy(it as MainUiState, null, false, false, 0, false, null, null, false, !isFirstVisit, 1023)
    }
}
