package app.di

import ru.teltaro.android.R
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment
import com.yandex.runtime.image.ImageProvider

/** The outlet details sheet was closed: the selected pin gets its own icon back and nothing stays selected. */
class Callback2(val fragment: OutletsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        val selected = fragment.selectedOutletItem ?: return
        val placemark = selected.second as? com.yandex.mapkit.map.PlacemarkMapObject
        val outlet = selected.first.payload as Outlet
        if (placemark != null && placemark.isValid) {
            val id = if (outlet.isFavorite) R.drawable.icon_outlet_pin_favorite else R.drawable.icon_outlet_pin
            placemark.setIcon(ImageProvider.fromResource(fragment.requireContext(), id))
        }
        fragment.selectedOutletItem = null
        fragment.outletDetailsDialog = null
    }
}
