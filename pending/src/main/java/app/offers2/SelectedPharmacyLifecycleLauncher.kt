package app.offers2

import kotlinx.coroutines.flow.StateFlow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.map.NoSelectedPharmacy
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

// запуск flow выбранной аптеки (опционально)
class SelectedPharmacyLifecycleLauncher(private val flow: StateFlow<*>?, private val dialog: OffersMapDialog) {

    suspend fun run() {
        // The block reruns on every return to STARTED, so without a flow NoSelectedPharmacy is
        // sent again each time, while an existing flow is collected anew.
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // если flow нет, сообщаем об этом и ни на что не подписываемся
            if (flow == null) {
                dialog.viewModel.onEvent(NoSelectedPharmacy)
            } else {
                // подписываемся на выбранную аптеку
                flow.collect(OffersMapEffectHandler(dialog, 2))
            }
        }
    }
}
