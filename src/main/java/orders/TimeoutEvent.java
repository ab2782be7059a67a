/*
 * Carries the timestamp that OrdersViewModel passes to its throttle check.
 */
package orders;

import events.ScreenEvent;

public final class TimeoutEvent extends ScreenEvent {
    public final long timestamp;

    public TimeoutEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
