/*
 * Holds the state of a suspended ActionQueue.execute call between suspensions. Each resumption
 * stores the incoming result and re-enters execute with this object as its continuation.
 */
package ru.teltaro.android.data.repository_impl;

/** Continuation state of the suspending ActionQueue call; resumes it with the result. */
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public u5.a_2 block;
    public O5.a_2 lock;
    public ActionQueue target;
    public int savedInt;
    public int label;
    public Object result;
    public final ActionQueue repository;

    public ResultContinuation(ActionQueue queue, kotlin.coroutines.jvm.internal.ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.repository = queue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; its lower bits are left unchanged.
        this.label |= 1 << 31;
        return this.repository.execute(null, this);
    }
}
