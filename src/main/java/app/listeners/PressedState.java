/*
 * NotificationSettingsEvent carrying one boolean for the pressed state.
 */
package app.listeners;

public final class PressedState extends NotificationSettingsEvent {
    public final boolean value;

    public PressedState(boolean value) {
        this.value = value;
    }
}
