/*
 * On resume, stores the value and sets the top bit of label while keeping its lower bits. It then
 * calls select on the block with this same object.
 */
package app.coroutines;

import continuations.ContinuationCallback;

public final class ResumableContinuation extends ContinuationCallback {
    public final SuspendBlock block;
    public Object result;
    public int label;
    public SuspendBlock owner;

    public ResumableContinuation(SuspendBlock block, ContinuationCallback continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.select(this);
    }
}
