/*
 * Registers a callback that follows the system default network after null checks on both
 * arguments; NetworkUtilsKt.unregisterCallback removes it again.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

public abstract class DefaultNetworkKt {

	public static final void registerDefault(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
		Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
		Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}

}
