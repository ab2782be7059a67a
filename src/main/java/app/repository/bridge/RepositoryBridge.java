package app.repository.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;

public interface RepositoryBridge {

    /** Calls the implementation with its first argument left at the default (null). */
    static Object fetchFromRepository(RepositoryBridge repositoryBridge, ContinuationImpl continuation) {
        // The cast throws ClassCastException unless the bridge is a BasketRepositoryImpl.
        return ((BasketRepositoryImpl) repositoryBridge).fetch(null, continuation);
    }
}
