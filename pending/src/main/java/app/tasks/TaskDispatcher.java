/*
 * onComplete wraps this dispatcher and the finished task in a CallbackRunnable and runs it on
 * executor. Code 12 is used for kind 0 and code 13 for any other kind. The three listener
 * callbacks copy an outcome straight into completionSource.
 */
package app.tasks;

import androidx.annotation.NonNull;

import app.task.CallbackRunnable;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Schedules a continuation to run when the task is complete.
 */
public final class TaskDispatcher implements
        CompletionCallback,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener {

    public final int kind;
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl completionSource;

    public TaskDispatcher(
            @NonNull Executor executor,
            @NonNull Continuation continuation,
            @NonNull TaskImpl completionSource,
            int kind
    ) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Only 0 is special; every other value, negative included, takes the code 13 path.
        switch (this.kind) {
            case 0:
            {
                executor.execute(new CallbackRunnable(this, 12, task));
                break;
            }
            default:
            {
                executor.execute(new CallbackRunnable(this, 13, task));
                break;
            }
        }
    }

    @Override
    public void onCanceled() {
        completionSource.setCanceled();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        completionSource.setException(e);
    }

    @Override
    public void onSuccess(Object tResult) {
        completionSource.setResult(tResult);
    }
}
