/*
 * LRU cache of Resource values whose budget is counted by each resource's getSize. When an entry
 * is evicted, the resource is passed to memoryCache.resources.release with true, but only once
 * memoryCache has been assigned.
 */
package app.cache.disk;

import engine.ActiveResources;
import engine.Resource;
import keys.Key;
import support.LruCache;

public final class ResourceLruCache extends LruCache {
   public ActiveResources memoryCache;

   @Override
   public final int sizeOf(Object item) {
      Resource resource = (Resource) item;
      // A null value is charged 1, not 0, so it still takes room in the budget.
      if (resource == null) {
         return 1;
      }

      return resource.getSize();
   }

   @Override
   public final void onItemEvicted(Object keyObject, Object item) {
      Key key = (Key) keyObject;
      Resource resource = (Resource) item;
      ActiveResources memoryCache = this.memoryCache;
      if (memoryCache != null && resource != null) {
         memoryCache.resources.release(resource, true);
      }
   }

   public ResourceLruCache(long size) {
      super(size);
   }
}
