/*
 * Holds two boolean switches, primary and secondary, fixed at construction.
 */
package app.session;

public final class Flags {
    public final boolean primary;
    public final boolean secondary;

    public Flags(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
