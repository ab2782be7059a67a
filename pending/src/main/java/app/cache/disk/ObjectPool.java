/*
 * Keeps released PoolItem objects in a deque for reuse. Under the instance lock, release clears
 * each item's next and previous links before queuing it, so pooled items hold no links to their
 * old neighbours.
 */
package app.cache.disk;

import pooling.PoolItem;
import support.CharArrayPool;

import java.util.ArrayDeque;

public final class ObjectPool {
   public final ArrayDeque pool;

   public ObjectPool(int kind) {
      // Kind 1 starts the deque with capacity 0; any other kind uses ArrayDeque's default
      // capacity.
      switch (kind) {
         case 1: {
            char[] empty = CharArrayPool.EMPTY;
            this.pool = new ArrayDeque<>(0);
            return;
         }
         default:
            this.pool = new ArrayDeque<>();
            return;
      }
   }

   public synchronized void release(PoolItem poolItem) {
      poolItem.next = null;
      poolItem.previous = null;
      this.pool.offer(poolItem);
   }
}
