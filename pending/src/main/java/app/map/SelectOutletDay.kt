/*
 * Saves the chosen outlet as the last order, ignoring failures other than cancellation. It then
 * sends the selected day only if the session user still matches the given id.
 */
package app.map

import java.util.concurrent.CancellationException
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay

fun OutletMapViewModel.selectOutletDay(currentSessionId: String, selectedDay: SelectedOutletDay) {
    launchWithHandler(showError = false) {
        try {
            (cartRepository as OutletRepositoryImpl).saveLastPharmacyOrder(currentSessionId, selectedDay.outlet.id)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed.
            throw e
        } catch (e: Exception) {
            // Saving failures are ignored
        }
        if (session.userId() == currentSessionId) {
            eventChannel.send(selectedDay)
        }
    }
}
