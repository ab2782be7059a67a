/*
 * Collects the events of the mailing screen's view model in the scope it is invoked with, showing
 * a snackbar for a refused address and otherwise popping the back stack. invoke suspends until the
 * events flow completes or that scope is cancelled.
 */
package app.listeners

import app.util.container.ImageLoader
import kotlinx.coroutines.CoroutineScope
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment

class MailingLoadCoroutine(private val fragment: MailingFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mailingFragment = fragment
        val notificationViewModel = mailingFragment.viewModel as NotificationSettingsViewModel
        val events = notificationViewModel.events
        events.collect { kind ->
            // Invalid: the e-mail check refused the address; Valid: the settings were saved, the screen closes.
            if (kind == ItemCallbackKinds.Invalid) mailingFragment.showSnackbar("Введите корректный e-mail", null)
            else ImageLoader.findNavController(mailingFragment).popBackStack()
        }
    }

}
