package connectivity

import android.content.Context

/**
 * True when a screen may show its own connection errors: the device is online. Offline, the root
 * activity's offline banner speaks for every screen. A detached screen (no context) shows nothing.
 */
fun canProcessConnectivity(context: Context?): Boolean = context?.isNetworkAvailable() == true
