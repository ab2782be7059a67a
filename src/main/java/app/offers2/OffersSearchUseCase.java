/*
 * Subclasses OutletsViewModel without adding behaviour, passing the catalog repository and both
 * repository helpers to its constructor unchanged.
 */
package app.offers2;

import app.outlets.search.OutletsViewModel;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class OffersSearchUseCase extends OutletsViewModel {
    public OffersSearchUseCase(CatalogRepositoryImpl repository, RepositoryOps repositoryOps, RepositoryBridge repositoryBridge) {
        super(repository, repositoryOps, repositoryBridge);
    }
}
