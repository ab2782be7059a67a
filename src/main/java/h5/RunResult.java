package h5;

import kotlin.Result;

/**
 * The result of a run: its value, or a kotlin.Result.Failure holding the error. Stands in for the
 * members of kotlin.Result that Java can't name (its box and exceptionOrNull).
 */
public final class RunResult {
    public final Object value;

    public RunResult(Object value) {
        this.value = value;
    }

    /** The error a result holds, or null when it holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
