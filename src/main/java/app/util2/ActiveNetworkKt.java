/*
 * Returns the manager's current default network after a null check on the manager; the platform
 * returns null when no network is active.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ActiveNetworkKt {

	public static final Network getActive(ConnectivityManager connectivityManager) {
		Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
		return connectivityManager.getActiveNetwork();
	}

}
