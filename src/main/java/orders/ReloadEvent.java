/*
 * Singleton event after which OrdersViewModel always restarts loading.
 */
package orders;

import events.ScreenEvent;

public final class ReloadEvent extends ScreenEvent {
    public static final ReloadEvent instance = new ReloadEvent();
}
