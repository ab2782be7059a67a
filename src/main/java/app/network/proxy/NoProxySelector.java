/*
 * A shared ProxySelector that sends every connection direct. select gives a one-element list with
 * Proxy.NO_PROXY for any non-null URI. connectFailed ignores failures because there is no proxy to
 * mark as failed.
 */
package app.network.proxy;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final app.network.proxy.NoProxySelector INSTANCE = new app.network.proxy.NoProxySelector();

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // no-op
    }

    @Override
    public List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
