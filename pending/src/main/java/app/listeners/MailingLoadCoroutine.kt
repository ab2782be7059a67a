package app.listeners

import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment

/**
 * Runs for the fragment's lifetime scope. collect suspends until the events flow completes or the
 * scope is cancelled.
 */
class MailingLoadCoroutine(private val fragment: MailingFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mailingFragment = fragment
        val notificationViewModel = mailingFragment.viewModel
        val events = notificationViewModel.events
        val mailingActionHandler = MailingActionHandler(0, mailingFragment)
        events.collect(mailingActionHandler)
    }

}
