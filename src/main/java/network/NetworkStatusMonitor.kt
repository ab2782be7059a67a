package network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import connectivity.isNetworkAvailable

/**
 * Tells its owner whether the network is available. RootActivity sets the fields, registers
 * [networkCallback] while resumed, and gets each report on [handler]'s thread.
 */
class NetworkStatusMonitor {
    var onAvailabilityChanged: (Boolean) -> Unit = {}
    lateinit var context: Context
    lateinit var connectivityManager: ConnectivityManager
    lateinit var handler: Handler
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** Reads the current state and reports it on the handler's thread. */
    fun notifyCurrentAvailability() {
        handler.post { onAvailabilityChanged(context.isNetworkAvailable()) }
    }
}
