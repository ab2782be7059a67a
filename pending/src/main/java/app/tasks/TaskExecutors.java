/*
 * Two shared executors created when the class loads: a main-looper HandlerExecutor and a
 * SimpleExecutor constructed with 2.
 */
package app.tasks;

import executors.SimpleExecutor;

public abstract class TaskExecutors {
    public static final HandlerExecutor mainExecutor = new HandlerExecutor();
    public static final SimpleExecutor backgroundExecutor = new SimpleExecutor(2);
}
