/*
 * Saves a suspended OrderNumbers.pollOrderNumber call between resumptions. The public fields hold
 * its locals (times, query, page iterator, Function0 source, repository), and label holds its
 * resume point. resume stores the delivered result and calls pollOrderNumber again with this
 * object as the continuation.
 */
package orders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import continuation.ContinuationCallback;
import java.util.Iterator;
import ru.teltaro.android.data.repository_impl.SourceTargetHolder;

public final class LoadOrdersContinuation extends ContinuationCallback {
    public long endTime;
    public String query;
    public Function0 source;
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
        return OrderNumbers.pollOrderNumber(null, null, null, this);
    }

    public LoadOrdersContinuation(Continuation continuation) {
        super(continuation);
    }
}
