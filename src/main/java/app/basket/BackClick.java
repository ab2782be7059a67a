/*
 * Argument-free event exposed as one shared static instance.
 */
package app.basket;

import app.common.AttributeUtils;

public final class BackClick extends AttributeUtils {
    public static final BackClick instance = new BackClick();
}
