/*
 * Holds a zero constant; loading the class also creates a discarded NullOutputStream.
 */
package app.encoding;

public abstract class ByteStreams {
    public static final int ZERO;

    static {
        ZERO = 0;
        new NullOutputStream();
    }
}
