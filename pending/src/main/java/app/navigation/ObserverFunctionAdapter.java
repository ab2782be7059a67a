/*
 * Adapts an EntryVisibilityUpdater to the Observer interface, passing each onChanged value to
 * invoke. Equality and hashing follow the handler, so two adapters around equal handlers count as
 * the same observer.
 */
package app.navigation;

import androidx.lifecycle.Observer;

public final class ObserverFunctionAdapter implements Observer {
    public final EntryVisibilityUpdater handler;

    public ObserverFunctionAdapter(EntryVisibilityUpdater handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // The first instanceof test is implied by the second, so matching rests on the handlers'
        // equality.
        return obj instanceof Observer && obj instanceof ObserverFunctionAdapter &&
                this.handler.equals(((ObserverFunctionAdapter) obj).handler);
    }

    @Override
    public int hashCode() {
        return this.handler.hashCode();
    }
}
