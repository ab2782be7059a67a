/*
 * Feeds each secondary update from the view model into an OffersMapEffectHandler.
 */
package app.offers2

import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

suspend fun OffersMapDialog.offersMapSecondaryCollector() {
    viewModel.secondaryUpdates.collect(OffersMapEffectHandler(this, 4))
}
