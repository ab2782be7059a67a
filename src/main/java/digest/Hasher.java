package digest;

/** A message hasher that owns a pool of byte buffers. */
public interface Hasher {
    ByteBufferPool getByteBufferPool();
}
