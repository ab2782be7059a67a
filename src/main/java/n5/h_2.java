package n5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend lambda whose subclasses write create as i and invokeSuspend as k. */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create; lambdas that are only invoked directly (such as the four-argument ones) leave it out. */
    public Continuation i(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
