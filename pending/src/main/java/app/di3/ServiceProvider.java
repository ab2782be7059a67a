/*
 * Supplies one of two container slots, chosen by the kind given at construction. Kind 0 reads the
 * secondary slot as a ServiceInstance, and any other kind reads the quaternary slot as an
 * ImageCache.
 */
package app.di3;

import app.util.AppUtils;
import app.util.container.ServiceContainer;

import cache.ImageCache;

import provider.Supplier;

import service.ServiceInstance;

// Provides the second or fourth dependency of the container.
public final class ServiceProvider implements Supplier {
    public final int kind;
    public final ServiceContainer container;

    public ServiceProvider(ServiceContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object get() {
        // The slot is read on each get call rather than cached. A slot holding another type throws
        // ClassCastException at the cast.
        switch (this.kind) {
        case 0: {
            ServiceInstance service = (ServiceInstance) this.container.secondary;
            AppUtils.requireNonNullProvides(service);
            return service;
        }
        default: {
            ImageCache cache = (ImageCache) this.container.quaternary;
            AppUtils.requireNonNullProvides(cache);
            return cache;
        }
        }
    }
}
