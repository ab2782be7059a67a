package offersmap

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

// The coroutines OffersMapDialog launches in its view's scope, each following one flow of the view
// model while the sheet is started.

/** The view model's states, drawn. */
class OffersMapStateCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            dialog.viewModel.stateFlow.collect { dialog.handleState(it) }
        }
    }
}

/** The pick: the cart gets the pharmacy and day, and the sheet closes. */
class OffersMapEffectCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.picked.collect { day ->
            dialog.parentFragmentManager.setFragmentResult(
                "offers_map_dialog_result", bundleOf("offers_map_dialog_payload" to app.offers2.OutletSelected(day))
            )
            dialog.dismissAllowingStateLoss()
        }
    }
}

/** The pharmacy and day picked on the offers map, from the result the effect collector sets (null when it closed without a pick). */
fun Bundle.offersMapSelection(): app.offers2.OutletSelected? {
    classLoader = app.offers2.OffersMapEvent::class.java.classLoader
    return getSerializable("offers_map_dialog_payload") as? app.offers2.OutletSelected
}

/** Shows the offers map (pharmacy and day), one at a time; it answers under "offers_map_dialog_result". */
fun FragmentManager.showOffersMap() {
    if (findFragmentByTag(OffersMapDialog::class.java.name) == null) OffersMapDialog().show(this, OffersMapDialog::class.java.name)
}

/** The typed address: its suggestions once typing pauses. */
@OptIn(FlowPreview::class)
class OffersMapSearchCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.stateFlow.map { it.query.orEmpty() }.distinctUntilChanged().drop(1).debounce(300)
            .collect { dialog.viewModel.loadSuggestions(it) }
    }
}

/** The list's order or filters changed while it is shown: the list loads again from its first page. */
class OffersMapListCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.stateFlow.map { if (it.isListMode) ListFilterKey(it.sort, it.deliveryDay, it.allInStock, !it.allInStock, it.showFavorites) else null }
            .distinctUntilChanged().drop(1)
            .collect { key -> if (key != null && dialog.lastState?.listLoading != true) dialog.viewModel.openList(key.sort) }
    }
}

/** Another pharmacy's card starts at its top. */
class OffersMapCardCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.stateFlow.map { it.selectedOutletId }.distinctUntilChanged()
            .collect { if (it != null) dialog.binding.cardLayout.cardScrollView.scrollTo(0, 0) }
    }
}

/** The camera goes where the view model asks (the user's position from the geo button, a searched address). */
class OffersMapLocationCollector(private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.cameraTargets.collect { (latitude, longitude) ->
            if (dialog.mapInitialized) {
                dialog.map.move(CameraPosition(Point(latitude, longitude), 15f, 0f, 0f), Animation(Animation.Type.SMOOTH, 0.25f), null)
            }
        }
    }
}

/** The network back: what failed loads again. */
class RootEventsCollector(private val events: StateFlow<Long>?, private val dialog: OffersMapDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events?.drop(1)?.collect { if (dialog.lastState?.error != null) dialog.viewModel.retry() }
    }
}
