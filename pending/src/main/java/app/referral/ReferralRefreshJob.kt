package app.referral

import app.listeners.MailingActionHandler

/** Collects the repository's shared flow; this never returns normally. */
internal suspend fun ReferralRefreshJob(viewModel: ReferralViewModel) {
    val collector = MailingActionHandler(14, viewModel)
    // Suspends here, passing each emitted value to the collector until cancelled.
    viewModel.repository.refreshEvents.collect(collector)
}
