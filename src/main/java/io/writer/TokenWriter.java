/*
 * Writes a boolean or string token, returning a TokenWriter for chaining.
 */
package io.writer;

import java.io.IOException;

public interface TokenWriter {
    TokenWriter add(boolean bl) throws IOException;

    TokenWriter addString(String string) throws IOException;
}
