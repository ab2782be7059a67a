/*
 * Replaces WishlistRepository.items with the list fetched by loadItems, unless an add or remove
 * has started since the fetch began. create binds the repository and the counter value read at
 * fetch time to a new instance that holds the list. invoke runs that instance at once and returns
 * Unit. Unlike the add action, it sends no analytics event.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class WishlistReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final WishlistRepository repository;
    public final long version;

    public WishlistReplaceAction(WishlistRepository wishlistRepository, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = wishlistRepository;
        this.version = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WishlistReplaceAction wishlistReplaceAction = new WishlistReplaceAction(this.repository, this.version, continuation);
        wishlistReplaceAction.items = obj;
        return wishlistReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WishlistReplaceAction wishlistReplaceAction = (WishlistReplaceAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wishlistReplaceAction.invokeSuspend(unit);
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
        synchronized (lock) {
            // A result of an outdated request is dropped
            if (repository.changeCounter.get() == version) {
                final MutableStateFlow items2 = repository.items;
                // A null list is stored as an empty list.
                final List list = items == null ? EmptyList.INSTANCE : items;
                items2.setValue(list);
            }
        }
        return Unit.INSTANCE;
    }
}
