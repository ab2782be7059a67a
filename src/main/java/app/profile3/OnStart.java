/*
 * Stateless event; CabinetCallback.g() passes OnStart.INSTANCE to n().
 */
package app.profile3;


public final class OnStart extends AppUtils {
	public static final OnStart INSTANCE = new OnStart();
}
