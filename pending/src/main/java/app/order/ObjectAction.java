/*
 * Screen event that only carries a ViewHandler; ClickHandler posts it through handleEvent.
 */
package app.order;

import app.common.AttributeUtils;

public final class ObjectAction extends AttributeUtils {
    public final ViewHandler handler;

    public ObjectAction(ViewHandler viewHandler) {
        this.handler = viewHandler;
    }
}
