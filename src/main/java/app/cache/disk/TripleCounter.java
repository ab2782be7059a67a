/*
 * Mutable holder of offset, limit and size counters; both constructors leave all three at zero.
 */
package app.cache.disk;

public final class TripleCounter {
   public int offset;
   public int limit;
   public int size;

   public TripleCounter() {
      offset = 0;
      limit = 0;
      size = 0;
   }

   public TripleCounter(int unused) {
   }
}
