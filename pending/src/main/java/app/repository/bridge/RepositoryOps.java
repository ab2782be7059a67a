package app.repository.bridge;

import app.interactor.RepositoryCallCoroutine;

import n5.c_2;
import n5.h_2;

import network.NetworkCall;

import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl;
import ru.teltaro.android.data.repository_impl.ProductsFilterCoroutine;
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper;

public interface RepositoryOps {

    /** Bits set in defaultMask mark arguments that take their default (null). */
    static Object loadWithDefaults(RepositoryOps repositoryOps, Integer limit, c_2 continuation, int defaultMask) {
        // Only bit 8 affects the limit, so mask 7 keeps it and mask 8 nulls it.
        Integer actualLimit = (defaultMask & 8) != 0 ? null : limit;
        // The cast throws ClassCastException for any other RepositoryOps implementation.
        OutletRepositoryImpl repository = (OutletRepositoryImpl) repositoryOps;
        return NetworkCall.execute(new RepositoryCallCoroutine(repository, actualLimit, null, 11), new ResponseDomainMapper(9), null, continuation);
    }

    /**
     * There is no mask here: every argument is passed as given, with false fixed as the fourth.
     */
    static Object searchItems(RepositoryOps repositoryOps, String query, String region, String city, c_2 continuation) {
        return ((OutletRepositoryImpl) repositoryOps).search(query, region, city, false, continuation);
    }

    /** Bits set in defaultMask mark arguments that take their default (null). */
    static Object filterByRange(RepositoryOps repositoryOps, Double maxWeight, Double minWeight, String query,
                                h_2 continuation, int defaultMask) {
        // Bits 1, 2 and 4 default maxWeight, minWeight and query in turn, so mask 5 keeps only
        // minWeight.
        Double actualMaxWeight = (defaultMask & 1) != 0 ? null : maxWeight;
        Double actualMinWeight = (defaultMask & 2) != 0 ? null : minWeight;
        String actualQuery = (defaultMask & 4) != 0 ? null : query;
        OutletRepositoryImpl repository = (OutletRepositoryImpl) repositoryOps;
        return NetworkCall.execute(new ProductsFilterCoroutine(repository, actualMaxWeight, actualMinWeight, actualQuery, null), new ResponseDomainMapper(7), null, continuation);
    }
}
