/*
 * Closeable source with a buffered read by byte count and a timeout accessor.
 */
package net.valroza;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(d6.h_2 buffer, long byteCount);

    net.valroza.B_2 timeout();
}
