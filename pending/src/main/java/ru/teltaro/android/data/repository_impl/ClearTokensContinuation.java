/*
 * Overwrites one stored token with an empty string in the shared preferences of
 * TokenRepository.storage, and mode picks which token. invoke builds a new instance bound to the
 * given continuation with the same mode and runs it at once. The body never suspends, so each call
 * finishes in a single step and returns Unit.
 */
package ru.teltaro.android.data.repository_impl;

import android.content.SharedPreferences;
import android.support.v4.media.session.ResultKt;
import app.cart2.LocalCartStore;
import app.continuation.CoroutineSingletons;
import coroutine.context.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function1;

public final class ClearTokensContinuation extends SuspendLambda implements Function1 {
    // 0 clears the access token, any other value clears the refresh token
    public final int mode;
    public final TokenRepository repository;

    public ClearTokensContinuation(TokenRepository tokenRepository, Continuation continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.repository = tokenRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The new instance keeps this instance's mode, so the lambda clears the same token
                // on every call.
                return new ClearTokensContinuation(this.repository, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new ClearTokensContinuation(this.repository, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TokenRepository tokenRepository = this.repository;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure passed in as the resume value is raised here, before any preference is
                // touched.
                ResultKt.throwOnFailure(obj);
                LocalCartStore localCartStore = tokenRepository.storage;
                SharedPreferences.Editor edit = ((SharedPreferences) localCartStore.preferences.getValue()).edit();
                edit.putString("ACCESS_TOKEN", "");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the call returns without waiting for the disk.
                edit.apply();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LocalCartStore localCartStore2 = tokenRepository.storage;
                SharedPreferences.Editor edit2 = ((SharedPreferences) localCartStore2.preferences.getValue()).edit();
                edit2.putString("REFRESH_TOKEN", "");
                edit2.apply();
                return unit;
        }
    }
}
