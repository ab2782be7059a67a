/*
 * Stateless screen event with no fields, exposed as one shared instance.
 */
package app.order;

import app.common.AttributeUtils;

public final class RefreshAction extends AttributeUtils {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
