/*
 * NotificationSettingsEvent carrying one boolean for the loading state.
 */
package app.listeners;

public final class LoadingState extends NotificationSettingsEvent {
    public final boolean value;

    public LoadingState(boolean value) {
        this.value = value;
    }
}
