/*
 * Wraps a stream and counts down a byte budget that caps every read, skip and available call. Once
 * the budget reaches zero, the stream reports end of data even if the wrapped stream has more.
 */
package app.encoding;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Input stream that reads at most 1 MiB + 1 byte from the wrapped stream.
public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    public long mark = -1;

    public LimitedInputStream(InputStream in) {
        super(in);
        if (in == null) {
            throw new NullPointerException();
        }
        remaining = (long) (1024 * 1024) + 1;
    }

    @Override
    public int available() throws IOException {
        // The result is capped by the remaining budget, so available never promises more than can
        // still be read.
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        // The budget is saved with the mark so reset can restore both the wrapped position and the
        // count.
        mark = remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            int result = in.read();
            // End of stream leaves the budget unchanged.
            if (result != -1) {
                --remaining;
            }
            return result;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            // len is cut to the budget; for example, a 4096-byte request with 10 left reads at
            // most 10 bytes.
            len = (int) Math.min(len, remaining);
            int result = in.read(b, off, len);
            if (result != -1) {
                remaining -= result;
            }
            return result;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        // mark starts at -1, so calling reset before any mark fails.
        if (mark == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = mark;
    }

    @Override
    public long skip(long n) throws IOException {
        n = Math.min(n, remaining);
        long skipped = in.skip(n);
        // Only the bytes the wrapped stream actually skipped reduce the budget.
        remaining -= skipped;
        return skipped;
    }
}
