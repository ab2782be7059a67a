/*
 * An intent with no arguments, sent by CartDialogResultListener.g when the dialog is dismissed.
 */
package app.cart;

public final class DialogDismissedEvent extends j2.ScreenIntent {
    public static final DialogDismissedEvent INSTANCE = new DialogDismissedEvent();
}
