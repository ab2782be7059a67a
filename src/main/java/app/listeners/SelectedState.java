/*
 * NotificationSettingsEvent carrying one boolean for the selected state.
 */
package app.listeners;

public final class SelectedState extends NotificationSettingsEvent {
    public final boolean value;

    public SelectedState(boolean value) {
        this.value = value;
    }
}
