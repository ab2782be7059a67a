/*
 * Removes one product id from WishlistRepository.items after a remove request has succeeded,
 * unless a newer wishlist change has started since. create ignores its Unit argument and builds a
 * new instance with the same repository, version and id. invoke runs that instance at once and
 * returns Unit. The check and the filtering share repository.lock with the other wishlist actions,
 * so no other write can land between reading the list and replacing it.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;

public final class RemoveFromWishlistAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishlistRepository repository;
    public final long version;
    public final String itemId;

    public RemoveFromWishlistAction(WishlistRepository wishlistRepository, long j, String s, Continuation continuation) {
        super(2, continuation);
        this.repository = wishlistRepository;
        this.version = j;
        this.itemId = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveFromWishlistAction(this.repository, this.version, this.itemId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveFromWishlistAction removeFromWishlistAction = (RemoveFromWishlistAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeFromWishlistAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final WishlistRepository repository = this.repository;
        final Object lock = repository.lock;
        final long version = this.version;
        final String itemId = this.itemId;
        synchronized (lock) {
            // A result of an outdated request is dropped
            if (repository.changeCounter.get() == version) {
                final MutableStateFlow items = repository.items;
                final Iterable current = (Iterable) items.getValue();
                final ArrayList list = new ArrayList();
                for (Object item : current) {
                    // Every entry equal to itemId is removed, so [a, b, a] minus a leaves [b].
                    // Entries are cast to String, so the list must hold only strings.
                    if (!Intrinsics.areEqual((String) item, itemId)) {
                        list.add(item);
                    }
                }
                // If nothing matched, the new list equals the old one and the StateFlow does not
                // notify its collectors.
                items.setValue(list);
            }
        }
        return Unit.INSTANCE;
    }
}
