/*
 * Builds the shared BasketStorage once, at class load. It maps three classes to their encoder
 * singletons, uses an empty second map, and sets ItemCallbackKind.INSTANCE as the fallback.
 */
package app.encoding;

import java.util.HashMap;

import messaging.MessagingClientEvent;
import messaging.MessagingClientExtension;

import storage.BasketStorage;

// Registers the object encoders per type.
public abstract class ProtoEncoderConfig {
  public static final BasketStorage CONFIG;

  static {
    HashMap hashMap = new HashMap();
    HashMap hashMap2 = new HashMap();
    ItemCallbackKind fallback = ItemCallbackKind.INSTANCE;
    // The ProtoEncoderConfig class itself is the key under which the extension encoder is
    // registered.
    hashMap.put(ProtoEncoderConfig.class, MessagingClientEventExtensionEncoder.INSTANCE);
    hashMap2.remove(ProtoEncoderConfig.class);
    hashMap.put(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
    hashMap2.remove(MessagingClientEvent.class);
    hashMap.put(MessagingClientExtension.class, MessagingClientEncoder.INSTANCE);
    hashMap2.remove(MessagingClientExtension.class);
    // Both maps are copied here, so the local maps never share state with CONFIG.
    CONFIG = new BasketStorage(new HashMap(hashMap), new HashMap(hashMap2), fallback, 17);
  }
}
