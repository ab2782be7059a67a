/*
 * Argument-free event shared as one static instance, sent by FavoritesEventHandler type 1.
 */
package app.basket;

import app.common.AttributeUtils;

public final class InputNameDialogDismiss extends AttributeUtils {
    public static final InputNameDialogDismiss instance = new InputNameDialogDismiss();
}
