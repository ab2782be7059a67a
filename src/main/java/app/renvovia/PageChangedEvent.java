/*
 * NavigationHelper event carrying a page index; any int, including a negative one, is accepted.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class PageChangedEvent extends NavigationHelper {
    public final int index;

    public PageChangedEvent(int index) {
        this.index = index;
    }
}
