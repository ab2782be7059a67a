package location

import android.content.Context
import app.cart2.ContextWrapper

/** The device's position now: its last known fix (the framework's location providers), or [onError] without one. */
object LocationProvider {
    fun requestCurrentLocation(context: Context, onError: () -> Unit, onResult: (Double, Double) -> Unit) {
        val position = ContextWrapper(context, 1).lastKnownPosition()
        if (position == null) onError() else onResult(position.first, position.second)
    }
}
