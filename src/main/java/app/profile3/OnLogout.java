/*
 * Carries no data; callers use the single shared INSTANCE object.
 */
package app.profile3;


public final class OnLogout extends AppUtils {
	public static final OnLogout INSTANCE = new OnLogout();
}
