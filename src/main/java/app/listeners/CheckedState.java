/*
 * NotificationSettingsEvent carrying one boolean for the checked state.
 */
package app.listeners;

public final class CheckedState extends NotificationSettingsEvent {
    public final boolean value;

    public CheckedState(boolean value) {
        this.value = value;
    }
}
