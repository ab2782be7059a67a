/*
 * NotificationSettingsEvent carrying one boolean for the visible state.
 */
package app.listeners;

public final class VisibleState extends NotificationSettingsEvent {
    public final boolean value;

    public VisibleState(boolean value) {
        this.value = value;
    }
}
