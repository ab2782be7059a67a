package app.core;

import app.location2.LocationHandler;

/**
 * Continuation wrapper for runSafely.
 */
public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * The receiver instance.
     */
    public final LocationHandler owner;

    /**
     * Stores coroutine resumption value.
     */
    public Object result;

    /**
     * Coroutine state label for Kotlin continuation dispatch.
     */
    public int label;

    public ContinuationWrapper(LocationHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering runSafely with this wrapper as its continuation.
        return owner.runSafely(null, this);
    }
}
