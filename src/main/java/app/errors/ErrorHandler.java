package app.errors;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener of App's push token fetch: the failure is logged, and the app goes on without a token. */
public final class ErrorHandler implements OnFailureListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("App", "Fetching the push token failed", exception);
    }
}
