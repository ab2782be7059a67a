/*
 * Stateless NavigationHelper event with one shared instance, so it carries no data.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class RetryEvent extends NavigationHelper {
    public static final RetryEvent instance = new RetryEvent();
}
