/*
 * No-data event exposed through one static INSTANCE.
 */
package app.profile3;


public final class OnRetry extends AppUtils {
	public static final OnRetry INSTANCE = new OnRetry();
}
