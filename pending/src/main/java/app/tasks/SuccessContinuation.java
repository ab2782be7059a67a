/*
 * Maps a successful result to a new TaskImpl and may throw JSONException while building it.
 */
package app.tasks;

import org.json.JSONException;

public interface SuccessContinuation<TResult> {
    TaskImpl createTask(TResult tResult) throws JSONException;
}
