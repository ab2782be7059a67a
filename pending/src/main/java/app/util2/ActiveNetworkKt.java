package app.util2;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ActiveNetworkKt {

	public static final Network getActive(ConnectivityManager connectivityManager) {
		v5.h_2.f(connectivityManager, "<this>");
		// Returns null when there is no default network.
		return connectivityManager.getActiveNetwork();
	}

}
