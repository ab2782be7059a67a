/*
 * Disk cache contract: write stores a LazyValue under a Key, and getFile returns the File for a
 * Key.
 */
package app.cache.disk;

import keys.Key;
import lazy.LazyValue;

import java.io.File;

public interface DiskCache {
   File getFile(Key key);

   void write(Key key, LazyValue item);
}
