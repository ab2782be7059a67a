/*
 * Event with no fields, used through its shared INSTANCE.
 */
package app.profile3;


public final class OnBackPressed extends AppUtils {
	public static final OnBackPressed INSTANCE = new OnBackPressed();
}
