/*
 * Writes the favourites list returned by an add request into WishlistRepository.items and reports
 * the addition to analytics, unless a newer wishlist change has started since the request began.
 * create binds the repository and the counter value taken at request start to a new instance that
 * holds the list. invoke runs that instance at once and returns Unit. The version check and the
 * write happen under repository.lock, the same lock the other wishlist actions use.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import kotlin.ResultKt;
import app.analytics.AnalyticsTracker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class AddToWishlistAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final WishlistRepository repository;
    public final long version;

    public AddToWishlistAction(WishlistRepository wishlistRepository, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = wishlistRepository;
        this.version = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddToWishlistAction addToWishlistAction = new AddToWishlistAction(this.repository, this.version, continuation);
        addToWishlistAction.items = obj;
        return addToWishlistAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddToWishlistAction addToWishlistAction = (AddToWishlistAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addToWishlistAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final List items = (List) this.items;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final WishlistRepository repository = this.repository;
        final Object lock = repository.lock;
        final long version = this.version;
        boolean b;
        synchronized (lock) {
            // A result of an outdated request is dropped
            if (repository.changeCounter.get() != version) {
                b = false;
            } else {
                final MutableStateFlow items2 = repository.items;
                // A null list from the server is stored as an empty list, so the value written is
                // never null.
                final List list = items == null ? EmptyList.INSTANCE : items;
                items2.setValue(list);
                b = true;
            }
        }
        // Tracking happens outside the lock and only after a write. For example, an add taken at
        // counter 3 that returns after a remove has moved the counter to 4 sends no event.
        if (b) {
            AnalyticsTracker.trackPlainEvent(this.repository.analytics, "add_to_wishlist");
        }
        return Unit.INSTANCE;
    }
}
