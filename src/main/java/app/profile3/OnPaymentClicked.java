/*
 * Event without fields, shared through the static INSTANCE.
 */
package app.profile3;


public final class OnPaymentClicked extends AppUtils {
	public static final OnPaymentClicked INSTANCE = new OnPaymentClicked();
}
