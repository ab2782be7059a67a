/*
 * Stores a received UserProfile in CatalogRepositoryImpl.profileState and reports the submission
 * to analytics, but only if the request that produced the profile is still current. create binds
 * the repository and the version taken when the request began to a new instance that holds the
 * profile. invoke builds that instance, runs it straight through and returns Unit. The version
 * check and the write are done together while holding repository.profileLock.
 */
package ru.teltaro.android.data.repository_impl;

import android.support.v4.media.session.ResultKt;
import app.analytics.AnalyticsTracker;
import app.continuation.CoroutineSingletons;
import core.Unit;
import coroutine.context.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import ru.teltaro.android.domen.model.UserProfile;

public final class ProfileUpdateAction extends SuspendLambda implements Function2 {
    public Object profile;
    public final CatalogRepositoryImpl repository;
    public final long version;

    public ProfileUpdateAction(CatalogRepositoryImpl catalogRepositoryImpl, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = catalogRepositoryImpl;
        this.version = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileUpdateAction profileUpdateAction = new ProfileUpdateAction(this.repository, this.version, continuation);
        profileUpdateAction.profile = obj;
        return profileUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileUpdateAction profileUpdateAction = (ProfileUpdateAction) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is not needed and Unit is returned.
        profileUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final UserProfile profile = (UserProfile) this.profile;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final CatalogRepositoryImpl repository = this.repository;
        final Object lock = repository.profileLock;
        final long version = this.version;
        boolean b;
        synchronized (lock) {
            // Only the latest request may store its profile, and only while the profile is still valid
            if (!repository.profileInvalidated && version == repository.profileVersion) {
                repository.profileState.update(profile);
                b = true;
            } else {
                b = false;
            }
        }
        // The event is sent outside the lock and only when the profile was stored. For example, a
        // request made at version 5 that finishes after profileVersion has become 6 stores nothing
        // and sends nothing.
        if (b) {
            AnalyticsTracker.trackSimpleEvent(this.repository.analytics, "account_personal_data_submitted");
        }
        return Unit.INSTANCE;
    }
}
