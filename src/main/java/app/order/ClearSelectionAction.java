/*
 * Stateless screen event shared as one instance, sent by CreateOrderCallback tick 3.
 */
package app.order;

import app.common.AttributeUtils;

public final class ClearSelectionAction extends AttributeUtils {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();
}
