/*
 * Typed callback for a finished Task; ListenerDispatcher's kind 1 holds one.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface CompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
