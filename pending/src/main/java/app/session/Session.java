/*
 * Holds one session's data: a timestamp, a SessionProxy, an M5.j value and Flags, all final and
 * set once by the constructor.
 */
package app.session;

public final class Session {
    public final long timestamp;
    public final SessionProxy proxySelector;
    public final M5.j context;
    public final Flags flags;

    public Session(long timestamp, SessionProxy proxySelector,
                   M5.j context, Flags flags) {
        this.timestamp = timestamp;
        this.proxySelector = proxySelector;
        this.context = context;
        this.flags = flags;
    }
}
