/*
 * Data-less event, exposed as the static INSTANCE for reuse.
 */
package app.profile3;


public final class OnOrdersClicked extends AppUtils {
	public static final OnOrdersClicked INSTANCE = new OnOrdersClicked();
}
