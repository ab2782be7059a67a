/*
 * Runs one of two coroutine bodies picked by kind, each bound to the object in target. Kind 0
 * simply yields the stored Products, and kind 1 empties the favorites source of a
 * CatalogRepositoryImpl. invoke builds a fresh instance tied to the given continuation and runs
 * invokeSuspend on it at once with Unit, so each call works on its own instance.
 */
package app.catalog.ui;

import app.continuation.CoroutineSingletons;
import app.interactor.StateFlowImpl;
import coroutine.context.Continuation;
import h5.Unit;
import i5.EmptyList;
import n5.SuspendLambda;
import u5.Function1;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

public final class LoadProductsContinuation extends SuspendLambda implements Function1 {
    public final int kind;
    /**
     * Holds Products for kind 0 and a CatalogRepositoryImpl for kind 1; the casts in both methods
     * depend on this pairing.
     */
    public final Object target;

    public LoadProductsContinuation(Object target, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new LoadProductsContinuation((Products) this.target, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            default:
                LoadProductsContinuation loadProductsContinuation2 = new LoadProductsContinuation((CatalogRepositoryImpl) this.target, (Continuation) obj, 1);
                Unit unit2 = Unit.INSTANCE;
                loadProductsContinuation2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure result, before any work is done.
                kotlin.ResultKt.throwOnFailure(obj);
                return (Products) this.target;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                WishlistRepository wishlistRepository = ((CatalogRepositoryImpl) this.target).favoritesSource;
                // Bumping changeCounter and emptying items happen under the one lock, so code that
                // also synchronizes on lock sees both changes or neither.
                synchronized (wishlistRepository.lock) {
                    wishlistRepository.changeCounter.incrementAndGet();
                    StateFlowImpl items = wishlistRepository.items;
                    items.updateState(null, EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
