/*
 * Untyped completion hook that both ListenerDispatcher and TaskDispatcher implement.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface CompletionCallback {
    void onComplete(@NonNull Task task);
}
