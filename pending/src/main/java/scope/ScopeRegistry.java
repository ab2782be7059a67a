/*
 * Holds the root ViewModelScope, bound to the given BasketStorage under the root qualifier. The
 * scopes set starts with that qualifier as its only member.
 */
package scope;

import qualifier.Qualifier;
import scopes.ViewModelScope;
import storage.BasketStorage;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {

    /*
     * Qualifier of the root scope
     */
    public static final Qualifier ROOT_QUALIFIER = new Qualifier("_root_");
    public final HashSet<Qualifier> scopes;
    public final ViewModelScope rootScope;

    public ScopeRegistry(BasketStorage storage) {
        scopes = new HashSet<>();
        final ConcurrentHashMap<String, ViewModelScope> scpColl;

        scpColl = new ConcurrentHashMap<>();
        rootScope = new ViewModelScope(ROOT_QUALIFIER, storage);
        scopes.add(ROOT_QUALIFIER);
        scpColl.put("_root_", rootScope);
    }
}
