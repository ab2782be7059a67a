/*
 * Encodes a MessagingClientEvent by handing its payload to a FieldWriter under one static field
 * descriptor that carries a tag-1 protobuf annotation object.
 */
package app.encoding;

import io.writer.FieldDescriptor;
import io.writer.FieldWriter;
import io.writer.ObjectEncoder;

import java.util.Collections;
import java.util.HashMap;

import messaging.MessagingClientEvent;

// Writes the payload as the "messagingClientEvent" field with protobuf tag 1.
public final class MessagingClientEventEncoder implements ObjectEncoder {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
  public static final FieldDescriptor DESCRIPTOR;

  static {
    ProtobufAnnotation value = new ProtobufAnnotationImpl(1);
    HashMap hashMap = new HashMap();
    hashMap.put(ProtobufAnnotation.class, value);
    // The annotation map is copied and wrapped unmodifiable, so the shared descriptor's map cannot
    // change after class loading.
    DESCRIPTOR = new FieldDescriptor("messagingClientEvent", Collections.unmodifiableMap(new HashMap(hashMap)));
  }

  @Override
  public final void encode(Object object, Object writer) {
    // Both casts throw ClassCastException if encode is called with other types.
    MessagingClientEvent event = (MessagingClientEvent)object;
    FieldWriter writer2 = (FieldWriter)writer;
    writer2.writeValue(DESCRIPTOR, event.payload);
  }
}
