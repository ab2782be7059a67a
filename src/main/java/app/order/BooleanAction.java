/*
 * Screen event carrying one flag; ViewHandler sends it with true and ResultListener with false.
 */
package app.order;

import app.common.AttributeUtils;

public final class BooleanAction extends AttributeUtils {
    public final boolean enabled;

    public BooleanAction(boolean bl) {
        this.enabled = bl;
    }
}
