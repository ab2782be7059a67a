/*
 * NavigationHelper event carrying a single long item id, with no range check.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class ItemIdEvent extends NavigationHelper {
    public final long itemId;

    public ItemIdEvent(long itemId) {
        this.itemId = itemId;
    }
}
