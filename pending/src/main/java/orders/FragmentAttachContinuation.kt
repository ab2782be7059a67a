/*
 * Feeds the root activity's reconnect generation flow into MailingActionHandler(3, this); the cast
 * throws if the activity is not a RootActivity.
 */
package orders

import app.listeners.MailingActionHandler
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.orders.OrdersFragment

suspend fun OrdersFragment.onAttachedToActivity() {
    (requireActivity() as RootActivity)
        .networkReconnectGenerationFlow
        .collect(MailingActionHandler(3, this))
}
