/*
 * Payload-free NotificationSettingsEvent singleton; ClickDispatcher id 0 sends it.
 */
package app.listeners;

public final class EmptyState extends NotificationSettingsEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
