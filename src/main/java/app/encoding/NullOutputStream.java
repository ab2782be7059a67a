/*
 * Byte sink that keeps nothing. Array writes still throw NullPointerException on a null array, and
 * toString reports ByteStreams.nullOutputStream().
 */
package app.encoding;

import java.io.OutputStream;

// OutputStream that discards everything written to it.
public final class NullOutputStream extends OutputStream {
  @Override
  public final void write(int b) {
  }

  @Override
  public final void write(byte[] bytes) {
    bytes.getClass();
  }

  @Override
  public final void write(byte[] bytes, int off, int len) {
    bytes.getClass();
  }

  @Override
  public final String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
