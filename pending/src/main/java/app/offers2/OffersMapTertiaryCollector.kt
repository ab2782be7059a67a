/*
 * Feeds each tertiary update from the view model into an OffersMapEffectHandler.
 */
package app.offers2

import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

suspend fun OffersMapDialog.offersMapTertiaryCollector() {
    viewModel.tertiaryUpdates.collect(OffersMapEffectHandler(this, 5))
}
