/*
 * NotificationSettingsEvent carrying one boolean for the enabled state.
 */
package app.listeners;

public final class EnabledState extends NotificationSettingsEvent {
    public final boolean value;

    public EnabledState(boolean value) {
        this.value = value;
    }
}
