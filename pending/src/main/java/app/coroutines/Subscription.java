/*
 * Holds one registration for a SuspendBlock: a key, start, end and handler functions, a state tag,
 * and the job it later gets. invokeHandler turns the handler into a Function1 for a value, and
 * dispose cancels the job.
 */
package app.coroutines;

import app.queue.Cancellable;

import concurrent.Job;

import continuations.ContinuationImpl;

import functions.Function1;
import functions.Function3;

import symbols.StateTag;

public final class Subscription {
    public final ContinuationImpl holder;
    public final Function3 handler;
    public final Object key;
    public final Function3 onEnd;
    public final Function3 onStart;
    public final SuspendBlock scope;
    public final Object stateTag;
    public Object job = null;
    /**
     * Starts at -1 and is passed with the scope's context when a Cancellable job is cancelled.
     */
    public int label = -1;

    public Subscription(SuspendBlock scope, Object key, Function3 onStart, Function3 onEnd, StateTag stateTag, ContinuationImpl holder, Function3 handler) {
        this.scope = scope;
        this.key = key;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.stateTag = stateTag;
        this.holder = holder;
        this.handler = handler;
    }

    /**
     * Returns null when there is no handler. Otherwise the handler's result must be a Function1,
     * or the cast throws.
     */
    public final Function1 invokeHandler(SuspendBlock block, Object value) {
        Function3 function3 = this.handler;
        if (function3 != null) {
            return (Function1) function3.invoke(block, this.stateTag, value);
        }
        return null;
    }

    public final void dispose() {
        Object obj = this.job;
        // A Cancellable job is only told of the cancellation, and a plain Job is cancelled. A null
        // job or any other value is left alone.
        if (obj instanceof Cancellable) {
            ((Cancellable) obj).onCancellation(this.label, this.scope.context);
            return;
        }
        Job job = obj instanceof Job ? (Job) obj : null;
        if (job != null) {
            job.cancel();
        }
    }
}
