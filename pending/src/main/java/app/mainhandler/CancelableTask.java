/*
 * Cancellable that removes its Runnable from the owner MainHandler's handler, so a task that has
 * not run yet is dropped.
 */
package app.mainhandler;

import coroutines.Cancellable;

public final class CancelableTask implements Cancellable {
    public final MainHandler owner;
    public final Runnable task;

    public CancelableTask(MainHandler owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void cancel() {
        owner.handler.removeCallbacks(task);
    }
}
