/*
 * Holds a new BasketStorage and a ready flag that is true once constructed.
 */
package app.holder;

import storage.BasketStorage;

public final class ViewStateHolder {
    public final BasketStorage state = new BasketStorage();
    public final boolean ready;

    public ViewStateHolder() {
        ready = true;
    }
}
