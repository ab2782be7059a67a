/*
 * Singleton event; OrdersViewModel loads only when no job is active.
 */
package orders;

import events.ScreenEvent;

public final class ResumeEvent extends ScreenEvent {
    public static final ResumeEvent instance = new ResumeEvent();
}
