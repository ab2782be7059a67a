/*
 * Stateless action with one shared instance, which the view model handles by clearing the
 * order-canceled flag.
 */
package app.order.actions;

import navigation.NavigationHelper;

public final class DismissAction extends NavigationHelper {
    public static final DismissAction INSTANCE = new DismissAction();
}
