package app.referral


/** Collects the repository's shared flow; this never returns normally. */
internal suspend fun ReferralRefreshJob(viewModel: ReferralViewModel) {
    // Suspends here, passing each emitted value to the collector until cancelled.
    viewModel.repository.userProfileFlow.collect { profile ->
        viewModel.state.value = ReferralUiState.`copy$default`(viewModel.state.value as ReferralUiState, null, profile?.link ?: "", null, null, null, 58)
    }
}
