package app.cart2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

/**
 * The context the offers map (app.map.OutletMapViewModel) reads the device's position through; the
 * container builds it as ContextWrapper(context, 1). [kind] 1 = the framework's last known position.
 */
class ContextWrapper(@JvmField val context: Context, @JvmField val kind: Int) {

    /** The device's last known position (latitude to longitude), or null without the permission or a fix. */
    @SuppressLint("MissingPermission")
    fun lastKnownPosition(): Pair<Double, Double>? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }?.let { it.latitude to it.longitude }
    }
}
