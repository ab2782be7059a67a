package digest;

/** The pool of byte buffers that a hasher owns. */
public final class ByteBufferPool {
}
