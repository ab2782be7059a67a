/*
 * NotificationSettingsEvent carrying one boolean for the focused state.
 */
package app.listeners;

public final class FocusedState extends NotificationSettingsEvent {
    public final boolean value;

    public FocusedState(boolean value) {
        this.value = value;
    }
}
