/*
 * Feeds each camera update from the view model into a MapCameraEffect for this dialog.
 */
package app.offers2

import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

suspend fun OffersMapDialog.offersMapUpdatesCollector() {
    viewModel.cameraUpdates.collect(MapCameraEffect(this))
}
