package app.main

import app.analytics.AnalyticsTracker
import app.network.base.BaseKoinComponent
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.InitRepositorySuspend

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
        BaseKoinComponent.launchInScope(
            viewModel.repository,
            viewModel.repository,
            InitRepositorySuspend(viewModel.repository, null),
        )
    } else {
        AnalyticsTracker.trackSimpleEvent(viewModel.analytics, "first_open")
        viewModel.repository.saveValue("DATA_STORE_FIRST_VISIT", false)
    }

    // Dialogs are marked shown only on returning visits.
    viewModel.uiState.update {
        it.copy(
            initDialogsShown = !isFirstVisit,
        )
    }
}
