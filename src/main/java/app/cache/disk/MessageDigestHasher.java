/*
 * Hasher built around a supplied MessageDigest; each instance creates its own ByteBufferPool, and
 * getByteBufferPool returns that same pool on every call.
 */
package app.cache.disk;

import digest.ByteBufferPool;
import digest.Hasher;

import java.security.MessageDigest;

public final class MessageDigestHasher implements Hasher {
   public final ByteBufferPool byteBufferPool = new ByteBufferPool();
   public final MessageDigest digest;

   public MessageDigestHasher(MessageDigest digest) {
      this.digest = digest;
   }

   @Override
   public final ByteBufferPool getByteBufferPool() {
      return this.byteBufferPool;
   }
}
