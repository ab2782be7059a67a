/*
 * Null-checked wrappers over ConnectivityManager and NetworkCapabilities: look up a network's
 * capabilities, test one capability constant, and remove a callback registered earlier, such as
 * through DefaultNetworkKt.registerDefault.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkUtilsKt {

	public static final NetworkCapabilities getCapabilities(ConnectivityManager getCapabilities, Network network) {
		Intrinsics.checkNotNullParameter(getCapabilities, "<this>");
		// getNetworkCapabilities can return null for an unknown or disconnected network, and
		// passing that null to hasCapability fails its receiver check.
		return getCapabilities.getNetworkCapabilities(network);
	}

	public static final boolean hasCapability(NetworkCapabilities networkCapabilities, int i) {
		Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
		return networkCapabilities.hasCapability(i);
	}

	public static final void unregisterCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
		Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
		Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
		connectivityManager.unregisterNetworkCallback(networkCallback);
	}

}
