/*
 * Applies a loaded user profile to CatalogRepositoryImpl's shared flows under its lock, tagged
 * with the generation counter it was started for. create binds the profile argument to a fresh
 * instance, and invoke runs that instance at once. The body never suspends, so one run finishes
 * the update.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.UserProfile;

public final class ProfileUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements u5.p_2 {
    public final long generation;
    public Object profile;
    public final CatalogRepositoryImpl service;

    /**
     * generation is fixed at construction and compared with userVersion on every run, so later
     * changes to userVersion invalidate this instance.
     */
    public ProfileUpdateCoroutine(CatalogRepositoryImpl catalogRepositoryImpl, long j, l5.c_2 continuation) {
        super(2, continuation);
        this.service = catalogRepositoryImpl;
        this.generation = j;
    }

    @Override
    public final l5.c_2 create(Object obj, l5.c_2 completion) {
        ProfileUpdateCoroutine profileUpdateCoroutine = new ProfileUpdateCoroutine(this.service, this.generation, completion);
        profileUpdateCoroutine.profile = obj;
        return profileUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a new instance through create, so the stored profile never leaks
        // between calls; a non-UserProfile argument throws ClassCastException.
        return ((ProfileUpdateCoroutine) create((UserProfile) p1, (l5.c_2) p2)).invokeSuspend(h5.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        UserProfile profile = (UserProfile) this.profile;
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CatalogRepositoryImpl catalogRepositoryImpl = this.service;
        long j = this.generation;
        // Reads of isDisposed and userVersion and every flow write happen under one lock, so a
        // dispose or newer request cannot slip between the check and the writes; for example,
        // generation 5 against userVersion 6 changes nothing.
        synchronized (catalogRepositoryImpl.lock) {
            // Only the latest, non-disposed profile request may update the state
            if (!catalogRepositoryImpl.isDisposed && j == catalogRepositoryImpl.userVersion) {
                // Only the step from no profile to a profile touches recentSearchFlow; a profile
                // that replaces another, or a null profile, leaves it as it is.
                if (catalogRepositoryImpl.userProfileFlow.getValue() == null && profile != null) {
                    catalogRepositoryImpl.recentSearchFlow.i(null, Boolean.FALSE);
                }
                catalogRepositoryImpl.userProfileFlow.h(profile);
                id = profile != null ? profile.getId() : null;
                // firstVisitFlow is touched only for a non-null id whose E5.g_2.n0 check is false;
                // a null profile never reaches it.
                if (id != null && !E5.g_2.n0(id)) {
                    catalogRepositoryImpl.firstVisitFlow.i(null, Boolean.TRUE);
                }
            }
        }
        return h5.m_2.a;
    }

}
