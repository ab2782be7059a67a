package app.deeplink;

import android.content.Intent;

import kotlin.coroutines.Continuation;

/**
 * Implementations must accept a null intent, because the continuations re-enter handle with one.
 */
public interface DeepLinkHandler {
    /**
     * Resolves the deep link of the given intent; null if there is none.
     */
    Object handle(Intent intent, Continuation callback);
}
