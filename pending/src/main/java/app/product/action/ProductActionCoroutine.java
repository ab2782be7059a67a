/*
 * Coroutine body that starts two child coroutines in the given CoroutineScope for one
 * BaseProductActionFragment, one running CartItemsCollector and one running CartEventsCollector.
 * invoke builds a fresh instance through create, which stores the scope in value, then runs
 * invokeSuspend once. The body never suspends and returns Unit right after both launches.
 */
package app.product.action;

import app.continuation.CoroutineSingletons;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;
import coroutine.scope.AsyncRunner;
import coroutine.scope.CoroutineScope;

import function.Function2;

import lang.Unit;

import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment;

public final class ProductActionCoroutine extends ContinuationImpl implements Function2 {

    public Object value;
    public final BaseProductActionFragment fragment;

    public ProductActionCoroutine(BaseProductActionFragment baseProductActionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseProductActionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductActionCoroutine productActionCoroutine = new ProductActionCoroutine(this.fragment, continuation);
        productActionCoroutine.value = obj;
        return productActionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so the scope held in value is never shared between
        // runs.
        ProductActionCoroutine productActionCoroutine = (ProductActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either child is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseProductActionFragment baseProductActionFragment = this.fragment;
        AsyncRunner.launch(coroutineScope, null, new CartItemsCollector(baseProductActionFragment, null), 3);
        AsyncRunner.launch(coroutineScope, null, new CartEventsCollector(baseProductActionFragment, null), 3);
        return Unit.INSTANCE;
    }
}
