/*
 * Handles taps on map placemarks by finding the cluster that the tapped object belongs to. A
 * single-outlet cluster opens an outlet details dialog and moves the selected-pin icon to the
 * tapped marker. The pair is kept in the fragment's selectedOutletItem so a later tap can restore
 * the old icon. A cluster with items zooms the camera onto it and requests outlets again. The tap
 * counts as handled only when the object is one of the state's placemarks.
 */
package app.map.clusters

import app.di.ActivityHost
import app.di.Callback
import app.di.Callback2
import app.outlets.search.RequestOutlets
import app.util.container.MapState
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.presentation.dialog.outlets.OutletDetailsDialog

class OutletTapListener(val mapState: MapState) : MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Placemarks are found by equality with the tapped object. A tap on anything not in the
        // map falls through to false.
        for ((key, value) in mapState.placemarks) {
            if (mapObject == value) {
                val fragment = (mapState.host as ActivityHost).fragment
                val clusterPayload = key.payload
                if (!key.hasItems()) {
                    // single outlet
                    val outlet = clusterPayload as Outlet
                    val fragmentManager = fragment.requireActivity().supportFragmentManager
                    val call0 = Callback(fragment, 2)
                    val str = fragment.getString(R.string.route)
                    val call1 = Callback(fragment, 3)
                    val call2 = Callback2(fragment, 0)
                    // The dialog is shown and stored on the fragment before the selection check,
                    // so tapping the outlet that is already selected still opens it.
                    val dialog = OutletDetailsDialog()
                    dialog.outlet = outlet
                    dialog.tapCallback = call0
                    dialog.actionTitle = str
                    dialog.closeCallback = call1
                    dialog.onDismissCallback = call2
                    dialog.show(fragmentManager, OutletDetailsDialog::class.java.getName())
                    fragment.outletDetailsDialog = dialog
                    val selected = fragment.selectedOutletItem
                    if (selected == null) {
                        // not selected yet
                        value.setIcon(ImageProvider.fromResource(fragment.requireContext(), R.drawable.icon_outlet_pin_selected))
                        runCatching {
                            fragment.selectedOutletItem?.let {
                                it.second?.let { mark ->
                                    val context = fragment.requireContext()
                                    val item = it.first?.payload as Outlet
                                    val id = if (item.isFavorite) R.drawable.icon_outlet_pin_favorite else R.drawable.icon_outlet_pin
                                    val icon = ImageProvider.fromResource(context, id)
                                    mark.setIcon(icon)
                                }
                            }
                        }
                        fragment.selectedOutletItem = Pair(key, value)
                    } else {
                        // Outlets are compared by id, so a tap on the current selection returns
                        // early and keeps its icon.
                        val item = selected.first?.payload as Outlet
                        if ((item.id == outlet.id)) {
                            // already selected, nothing
                            return true
                        }
                        // not selected yet
                        value.setIcon(ImageProvider.fromResource(fragment.requireContext(), R.drawable.icon_outlet_pin_selected))
                        // The restore runs before selectedOutletItem is replaced, so it still
                        // points at the previous marker, which goes back to the favorite or plain
                        // pin. runCatching drops any failure here, such as a payload that is not
                        // an Outlet, and the new selection is still stored.
                        runCatching {
                            fragment.selectedOutletItem?.let {
                                it.second?.let { mark ->
                                    val context = fragment.requireContext()
                                    val item = it.first?.payload as Outlet
                                    val id = if (item.isFavorite) R.drawable.icon_outlet_pin_favorite else R.drawable.icon_outlet_pin
                                    val icon = ImageProvider.fromResource(context, id)
                                    mark.setIcon(icon)
                                }
                            }
                        }
                        fragment.selectedOutletItem = Pair(key, value)
                    }
                } else {
                    // cluster tap
                    if (key.hasItems()) {
                        // move
                        val pt = key.coords
                        val newPoint = Point(pt.latitude, pt.longitude)
                        val mAnim = Animation(Animation.Type.SMOOTH, 0.15f)
                        val minZoom = 12.0f
                        // Below zoom 12 the camera goes to 12, otherwise it zooms in by a tenth:
                        // zoom 8 becomes 12 and zoom 14 becomes 15.4. Azimuth and tilt are kept,
                        // and the move is smooth over 0.15 seconds.
                        val cur = fragment.map.cameraPosition.zoom
                        val newPosition = CameraPosition(
                            newPoint,
                            if (cur < minZoom) minZoom else fragment.map.cameraPosition.zoom * 1.1f,
                            fragment.map.cameraPosition.azimuth,
                            fragment.map.cameraPosition.tilt
                        )
                        fragment.map.move(newPosition, mAnim, null)
                        // Once the camera move is issued, outlets are requested again through the
                        // screen configuration.
                        fragment.screenConfig.handleAction(RequestOutlets(Callback(fragment, 4)))

                    } else {
                        if (fragment.selectedOutletItem != null) {
                            fragment.selectedOutletItem = null
                            fragment.outletDetailsDialog?.dismiss()
                        }
                    }
                }
                // Returning true marks the tap as consumed once a matching placemark is found.
                return true
            }
        }
        return false
    }
}
