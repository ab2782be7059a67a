/*
 * Lets a value encoder write exactly one string or boolean for the field currently stored in
 * field. Each value goes to the owning ValueWriter together with the nested flag, and the encoded
 * flag allows a single write.
 */
package app.encoding;

import io.writer.EncodingException;
import io.writer.FieldDescriptor;
import io.writer.TokenWriter;

import java.io.IOException;

// Encodes a single value of the current field through the owning writer.
public final class ValueEncoderContextImpl implements TokenWriter {
  public boolean encoded = false;
  public final ValueWriter writer;
  public boolean nested = false;
  public FieldDescriptor field;

  public ValueEncoderContextImpl(ValueWriter writer) {
    this.writer = writer;
  }

  @Override
  public final TokenWriter addString(String value) {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The flag is set before writing, so a second value is rejected even if the writer threw on
    // the first.
    encoded = true;
    writer.writeString(this.field, value, this.nested);
    return this;
  }

  @Override
  public final TokenWriter add(boolean value) throws IOException {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    // Booleans reach the writer as an int: 1 for true, 0 for false.
    writer.writeBoolean(this.field, value ? 1 : 0, this.nested);
    return this;
  }
}
