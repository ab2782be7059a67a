package orders;

import continuation.ContinuationCallback;
import coroutine.CallerContinuation;
import functions.NoArgFunction;
import java.util.Iterator;
import ru.teltaro.android.data.repository_impl.SourceTargetHolder;

/**
 * Holds pollOrderNumber's locals and resume point between suspensions, so the function can be
 * re-entered with null arguments and continue from label.
 */
public final class LoadOrdersContinuation extends ContinuationCallback {
    public long endTime;
    public String query;
    public NoArgFunction source;
    public Iterator pages;
    public long startTime;
    public long elapsed;
    public Object value;
    public int label;
    public SourceTargetHolder repository;

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because every value needed after resuming is read back from this
        // object.
        return OrderNumbers.pollOrderNumber(null, null, null, this);
    }

    public LoadOrdersContinuation(CallerContinuation continuation) {
        super(continuation);
    }
}
