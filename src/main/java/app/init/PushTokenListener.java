package app.init;

import app.repository.bridge.DatabaseHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.App;
import ru.teltaro.android.data.repository_impl.SavePushTokenSuspendKt;
import ru.teltaro.android.data.repository_impl.TokenRepository;

/**
 * App's push-token fetch result (kind 4 of app.profile.MultiCallback, whose other kinds are library
 * internals and stay out of the build): a fetched token is saved by the token repository.
 */
public final class PushTokenListener implements OnCompleteListener {
    public final App app;

    public PushTokenListener(App app) {
        this.app = app;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed token fetch is only printed, and nothing is saved.
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            if (exception != null) {
                exception.printStackTrace();
            }
            return;
        }

        String str = (String) task.getResult();
        // A null token is replaced with an empty string before saving.
        if (str == null) {
            str = "";
        }
        String token = str;
        TokenRepository tokenRepository = (TokenRepository) (DatabaseHolder) ((Lazy) app.pushTokenRepository).getValue();
        // The save is started in the repository's scope rather than run inline.
        tokenRepository.launchInScope(tokenRepository, (scope, continuation) -> SavePushTokenSuspendKt.savePushToken(tokenRepository, token, continuation));
    }
}
