/*
 * NotificationSettingsEvent carrying a name paired with an integer index.
 */
package app.listeners;

public final class NamedIndex extends NotificationSettingsEvent {
    public final String name;
    public final int index;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
