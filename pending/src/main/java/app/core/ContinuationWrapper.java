package app.core;

import app.location2.LocationHandler;

/**
 * Continuation wrapper for runSafely.
 */
public final class ContinuationWrapper extends n5.c_2 {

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

    public ContinuationWrapper(LocationHandler owner, n5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering runSafely with this wrapper as its continuation.
        return owner.runSafely(null, this);
    }
}
