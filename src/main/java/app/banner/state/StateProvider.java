/*
 * Interface for any type that can provide a BasketStorage through getState().
 */
package app.banner.state;

import app.storage.BasketStorage;

public interface StateProvider {
    BasketStorage getState();
}
