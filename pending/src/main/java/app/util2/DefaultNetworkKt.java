package app.util2;

import android.net.ConnectivityManager;

public abstract class DefaultNetworkKt {

	public static final void registerDefault(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
		v5.h_2.f(connectivityManager, "<this>");
		v5.h_2.f(networkCallback, "networkCallback");
		// Registering a callback that is already registered throws.
		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}

}
