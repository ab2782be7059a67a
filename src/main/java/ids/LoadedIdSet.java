package ids;

import java.util.HashSet;
import java.util.Set;

/** Ids a list has already loaded for; add tells whether an id is new. */
public final class LoadedIdSet {
    private final Set<Long> ids = new HashSet<>();
    /** The last search found nothing. */
    public boolean noResults;

    public synchronized boolean add(long id) {
        return ids.add(id);
    }
}
