/*
 * Waits 350 ms, then reports the map's visible region, but only if a map exists by then.
 */
package app.offers2

import kotlinx.coroutines.delay
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

suspend fun OffersMapDialog.delayedMapRefresher() {
    delay(350)
    val mapView = map
    if (mapView != null) {
        reportVisibleRegion(true)
    }
}
