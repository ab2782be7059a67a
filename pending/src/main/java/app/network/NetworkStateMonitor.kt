/*
 * Watches the device's default network through the system ConnectivityManager. currentState reads
 * a snapshot through NetworkStateProbe, startObserving registers the one callback held in
 * networkCallback, and stopObserving unregisters that same object. Both calls catch
 * IllegalArgumentException and SecurityException, so neither failure reaches the base monitor's
 * caller.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import app.banner.state.StateProvider
import app.util2.DefaultNetworkKt
import app.util2.NetworkUtilsKt

class NetworkStateMonitor(context: Context, provider: StateProvider): BaseNetworkMonitor(context, provider) {
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Held as a single field because ConnectivityManager unregisters a callback only when given
     * the same instance that was registered.
     */
    val networkCallback: StateCallback =
        StateCallback(0, this)

    override fun currentState(): Any {
        return NetworkStateProbe.read(connectivityManager)
    }

    override fun startObserving() {
        try {
            Logger.get()

            DefaultNetworkKt.registerDefault(connectivityManager, networkCallback)

        } catch (ex: IllegalArgumentException) {
            Logger.get()

        } catch (ex: SecurityException) {
            Logger.get()
        }
    }

    override fun stopObserving() {
        try {
            Logger.get()

            NetworkUtilsKt.unregisterCallback(connectivityManager, networkCallback)

        } catch (ex: IllegalArgumentException) {
            Logger.get()

        } catch (ex: SecurityException) {
            Logger.get()
        }
    }
}
