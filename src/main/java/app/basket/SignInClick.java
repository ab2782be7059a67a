/*
 * Argument-free event shared as one static instance, sent by FavoritesEventHandler type 0.
 */
package app.basket;

import app.common.AttributeUtils;

public final class SignInClick extends AttributeUtils {
    public static final SignInClick instance = new SignInClick();
}
