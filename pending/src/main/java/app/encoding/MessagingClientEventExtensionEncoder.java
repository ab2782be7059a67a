/*
 * Encoder whose encode never writes a value; its static block builds a field descriptor by name
 * and discards it.
 */
package app.encoding;

import io.writer.FieldDescriptor;
import io.writer.ObjectEncoder;

public final class MessagingClientEventExtensionEncoder implements ObjectEncoder {
  public static final MessagingClientEventExtensionEncoder INSTANCE =
      new MessagingClientEventExtensionEncoder();

  static {
    FieldDescriptor.of("messagingClientEventExtension");
  }

  // Null-checks the value, then always fails.
  @Override
  public final void encode(Object object, Object obj) {
    object.getClass();
    throw new ClassCastException();
  }
}
