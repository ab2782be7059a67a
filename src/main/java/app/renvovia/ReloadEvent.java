/*
 * Stateless NavigationHelper event, used only through its shared instance.
 */
package app.renvovia;

import navigation.NavigationHelper;

public final class ReloadEvent extends NavigationHelper {
    public static final ReloadEvent instance = new ReloadEvent();
}
