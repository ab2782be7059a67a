package app.repository.bridge;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.network.base.ResultWrapper;
import java.util.List;
import kotlin.coroutines.Continuation;
import ru.teltaro.android.domen.model.ItemLocation;
import ru.teltaro.android.domen.model.Outlet;

public interface RepositoryOps {

    /** The outlets nearest to the user's city, at most limit of them (null: the server's default). */
    Object loadWithDefaults(Integer limit, Continuation<? super ResultWrapper<List<Outlet>>> continuation);

    /** Cities whose name holds the query. */
    Object searchItems(String query, String region, String city, Continuation<? super ResultWrapper<List<ItemLocation>>> continuation);

    /** Cities nearest to the point first, filtered by the query when one is given. */
    Object filterByRange(Double latitude, Double longitude, String query, Continuation<? super ResultWrapper<List<ItemLocation>>> continuation);

    /** Bits set in defaultMask mark arguments that take their default (null). */
    static Object loadWithDefaults(RepositoryOps repositoryOps, Integer limit, ContinuationImpl continuation, int defaultMask) {
        // Only bit 1 affects the limit, so mask 0 keeps it and mask 1 nulls it.
        Integer actualLimit = (defaultMask & 1) != 0 ? null : limit;
        return repositoryOps.loadWithDefaults(actualLimit, continuation);
    }

    /**
     * There is no mask here: every argument is passed as given, with false fixed as the fourth.
     */
    static Object searchItems(RepositoryOps repositoryOps, String query, String region, String city, ContinuationImpl continuation) {
        return repositoryOps.searchItems(query, region, city, continuation);
    }

    /** Bits set in defaultMask mark arguments that take their default (null). */
    static Object filterByRange(RepositoryOps repositoryOps, Double maxWeight, Double minWeight, String query,
                                SuspendLambda continuation, int defaultMask) {
        // Bits 1, 2 and 4 default maxWeight, minWeight and query in turn, so mask 5 keeps only
        // minWeight.
        Double actualMaxWeight = (defaultMask & 1) != 0 ? null : maxWeight;
        Double actualMinWeight = (defaultMask & 2) != 0 ? null : minWeight;
        String actualQuery = (defaultMask & 4) != 0 ? null : query;
        return repositoryOps.filterByRange(actualMaxWeight, actualMinWeight, actualQuery, continuation);
    }
}
