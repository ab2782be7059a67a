/*
 * Supplies one of two container slots, chosen by the kind given at construction. Kind 0 reads the
 * primary slot as an AppService, and any other kind reads the tertiary slot as an ImageCache.
 */
package app.di3;

import app.util.AppService;
import app.util.AppUtils;
import app.util.container.ServiceContainer;

import cache.ImageCache;

import provider.Supplier;

// Provides the first or third dependency of the container.
public final class FactoryProvider implements Supplier {
    public final int kind;
    public final ServiceContainer container;

    public FactoryProvider(ServiceContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object get() {
        // The slot is read on every get call, not at construction, so the result is whatever the
        // container holds at that moment. A slot holding another type fails the cast.
        switch (this.kind) {
        case 0: {
            AppService app = (AppService) this.container.primary;
            AppUtils.requireNonNullProvides(app);
            return app;
        }
        default: {
            ImageCache ic = (ImageCache) this.container.tertiary;
            AppUtils.requireNonNullProvides(ic);
            return ic;
        }
        }
    }
}
