/*
 * Stateless NavigationHelper event, used through its single shared instance.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class BackEvent extends NavigationHelper {
    public static final BackEvent instance = new BackEvent();
}
