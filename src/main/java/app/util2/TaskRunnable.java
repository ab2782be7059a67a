package app.util2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** The push token fetch that App starts on the messaging executor: the result or failure goes to the task. */
public final class TaskRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskCompletionSource result;

    public TaskRunnable(FirebaseMessaging messaging, int kind, TaskCompletionSource result) {
        this.messaging = messaging;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
