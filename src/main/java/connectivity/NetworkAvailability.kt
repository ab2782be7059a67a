/*
 * Looks up the active network through the connectivity service and checks that network's
 * capabilities for internet access.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util2.ActiveNetworkKt
import app.util2.NetworkUtilsKt

/** True when the active network reports internet access. */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // If either lookup comes back null, as it does with no active network, the result is false and
    // no capability is checked.
    val network = ActiveNetworkKt.getActive(connectivityManager) ?: return false
    val capabilities = NetworkUtilsKt.getCapabilities(connectivityManager, network) ?: return false
    return NetworkUtilsKt.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
