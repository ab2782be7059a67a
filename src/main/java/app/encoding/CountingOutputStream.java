/*
 * Tallies how many bytes pass through in a public long without storing any data. The count starts
 * at zero and only grows.
 */
package app.encoding;

import java.io.OutputStream;

// OutputStream that only counts the bytes written to it.
public final class CountingOutputStream extends OutputStream {
    public long count;

    public CountingOutputStream() {}

    @Override
    public final void write(int b) {
        this.count += 1;
    }

    @Override
    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {
        // The off + len >= 0 test catches int overflow. For example, off 2 with len
        // Integer.MAX_VALUE wraps negative and would otherwise pass the upper-bound check.
        if (off >= 0 && off <= buffer.length && len >= 0
			&& off + len <= buffer.length && off + len >= 0) {
            this.count += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
