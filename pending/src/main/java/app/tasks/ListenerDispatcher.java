/*
 * One class plays five roles, chosen by kind through the constructor overload used. In kinds 0 to
 * 3, onComplete checks the task's state and, when it matches, hands the executor a TaskRunner or
 * CallbackRunnable built around this dispatcher and the task. Kind 4 always schedules a
 * CallbackRunnable. It stores its SuccessContinuation in lock and a TaskImpl in target. The
 * onSuccess, onFailure and onCanceled methods copy an outcome into target, so they only work for
 * kind 4. In kinds 0 to 3 target holds a listener, and the cast throws ClassCastException.
 */
package app.tasks;

import androidx.annotation.NonNull;

import app.task.CallbackRunnable;
import app.task.TaskRunner;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements
        CompletionCallback,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener {

    public final int kind;
    public final Object lock;
    public final Executor executor;
    public final Object target;

    public ListenerDispatcher(@NonNull Executor executor, @NonNull OnCanceledListener cancelListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = cancelListener;
    }

    public ListenerDispatcher(@NonNull Executor executor, @NonNull CompleteListener completeListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = completeListener;
    }

    public ListenerDispatcher(@NonNull Executor executor, @NonNull OnFailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = failureListener;
    }

    public ListenerDispatcher(@NonNull Executor executor, @NonNull OnSuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = successListener;
    }

    public ListenerDispatcher(
            @NonNull Executor executor,
            @NonNull SuccessContinuation continuation,
            @NonNull TaskImpl result
    ) {
        // Kind 4 has no separate monitor: lock holds the continuation, and its onComplete branch
        // never synchronizes on it.
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = result;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        switch (this.kind) {
            case 0:
            {
                // The task must be a TaskImpl here; kinds 0 and 2 read its canceled field
                // directly, so any other Task type throws ClassCastException.
                if (((TaskImpl) task).canceled) {
                    // The empty block only waits until no other thread holds lock, then releases
                    // it before scheduling.
                    synchronized (lock) {
                    }
                    this.executor.execute(new TaskRunner(4, this));
                }
                return;
            }
            case 1:
            {
                synchronized (lock) {
                }
                // Kind 1 schedules for every completed task, whatever its state; codes 14 to 17
                // tell CallbackRunnable which branch created it.
                this.executor.execute(new CallbackRunnable(this, 14, task));
                return;
            }
            case 2:
            {
                // Skips when task.i() is true or the task is canceled, so only the remaining state
                // reaches the failure listener.
                if (task.i() || ((TaskImpl) task).canceled) {
                    return;
                }
                synchronized (lock) {
                }
                this.executor.execute(new CallbackRunnable(this, 15, task));
                return;
            }
            case 3:
            {
                // The opposite gate of kind 2: schedules only when task.i() is true.
                if (task.i()) {
                    synchronized (lock) {
                    }
                    this.executor.execute(new CallbackRunnable(this, 16, task));
                }
                return;
            }
            default:
            {
                this.executor.execute(new CallbackRunnable(this, 17, task));
            }
        }
    }

    @Override
    public void onCanceled() {
        ((TaskImpl) target).setCanceled();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        ((TaskImpl) target).setException(e);
    }

    @Override
    public void onSuccess(Object tResult) {
        ((TaskImpl) target).setResult(tResult);
    }
}
