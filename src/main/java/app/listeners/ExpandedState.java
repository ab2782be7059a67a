/*
 * NotificationSettingsEvent carrying one boolean for the expanded state.
 */
package app.listeners;

public final class ExpandedState extends NotificationSettingsEvent {
    public final boolean value;

    public ExpandedState(boolean value) {
        this.value = value;
    }
}
