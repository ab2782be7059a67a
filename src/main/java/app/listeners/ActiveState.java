/*
 * NotificationSettingsEvent carrying one boolean for the active state.
 */
package app.listeners;

public final class ActiveState extends NotificationSettingsEvent {
    public final boolean value;

    public ActiveState(boolean value) {
        this.value = value;
    }
}
