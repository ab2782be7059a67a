/*
 * Argument-free event exposed through a single shared static instance.
 */
package app.basket;

import app.common.AttributeUtils;

public final class RetryClick extends AttributeUtils {
    public static final RetryClick instance = new RetryClick();
}
