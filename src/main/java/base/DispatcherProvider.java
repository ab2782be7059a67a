package base;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler that TracedViewModel adds to each coroutine it starts: an uncaught failure
 * of a screen's coroutine is printed and does not crash the app.
 */
public final class DispatcherProvider extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public DispatcherProvider(CoroutineExceptionHandler.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
