package app.di

import android.content.Intent
import android.net.Uri
import app.map.cluster.Cluster
import app.map.cluster.LatLng
import app.outlets.search.OutletSelected
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment

/**
 * The outlets screen's one-argument callbacks: kind 2 toggles the outlet's favourite mark, kind 3
 * offers the apps that build a route to the outlet, kind 4 puts the visible outlets back on the map.
 */
class Callback(val fragment: OutletsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> fragment.screenConfig.send(OutletSelected(value as Outlet))
            3 -> {
                val outlet = value as Outlet
                val uri = Uri.parse("geo:${outlet.lat},${outlet.lon}?q=${outlet.lat},${outlet.lon}(${Uri.encode(outlet.caption)})")
                val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), outlet.caption)
                // Nothing happens when no app can show the route.
                if (fragment.requireContext().packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                    fragment.startActivity(intent)
                }
            }
            else -> fragment.clusterManager.addItems(
                (value as List<*>).map { Cluster(LatLng((it as Outlet).lat, it.lon), it) }.toSet()
            )
        }
    }
}
