package app.repository.bridge;

import n5.c_2;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;

public interface RepositoryBridge {

    /** Calls the implementation with its first argument left at the default (null). */
    static Object fetchFromRepository(RepositoryBridge repositoryBridge, c_2 continuation) {
        // The cast throws ClassCastException unless the bridge is a BasketRepositoryImpl.
        return ((BasketRepositoryImpl) repositoryBridge).fetch(null, continuation);
    }
}
