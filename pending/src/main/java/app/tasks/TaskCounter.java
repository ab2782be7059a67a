/*
 * Combines the outcomes of totalCount tasks into the single TaskImpl result. Each listener
 * callback bumps its own counter under lock and then calls checkCompletion. When the three
 * counters add up to totalCount, result is set exactly once. A failure beats a cancellation, which
 * beats success, and success delivers null.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

public final class TaskCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final TaskImpl result;
    public final int totalCount;
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelCount = 0;
    /**
     * Holds only the most recent failure; each onFailure overwrites the previous one, so the
     * ExecutionException cause is the last failure seen.
     */
    public Exception exception;
    public boolean cancelled;

    public final Object lock = new Object();

    public TaskCounter(int totalCount, @NonNull TaskImpl result) {
        this.totalCount = totalCount;
        this.result = result;
    }

    /**
     * Not synchronized itself; every caller holds lock, which keeps the three counts consistent
     * when it reads them.
     */
    public void checkCompletion() {
        int completeCount = successCount + failureCount + cancelCount;
        // Fires only on exact equality. Example: totalCount 3 with one success, one failure and
        // one cancel gives "1 out of 3 underlying tasks failed". With totalCount 0 no callback
        // ever arrives, so result is never set from here.
        if (completeCount == totalCount) {
            if (exception != null) {
                result.setException(new ExecutionException(failureCount + " out of " + totalCount
                        + " underlying tasks failed",
                        exception));
            } else if (cancelled) {
                result.setCanceled();
            } else {
                result.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        synchronized (lock) {
            failureCount++;
            exception = e;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }
}
