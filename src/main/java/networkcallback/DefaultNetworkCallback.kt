package networkcallback

import android.net.ConnectivityManager
import android.net.Network
import network.NetworkStatusMonitor

/** The default-network callback of [NetworkStatusMonitor]: each change is read again and reported. */
class DefaultNetworkCallback(private val monitor: NetworkStatusMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.notifyCurrentAvailability()
    }

    override fun onLost(network: Network) {
        monitor.notifyCurrentAvailability()
    }
}
