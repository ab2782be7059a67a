/*
 * Coroutine body that builds a ClusterTransition from the map state's current cluster set to the
 * given items. create binds a new instance to a continuation and invoke runs it at once; since the
 * body never returns COROUTINE_SUSPENDED, the caller gets the transition directly.
 */
package app.map.clusters;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


import app.util.container.MapState;


import java.util.LinkedHashSet;
import java.util.Set;

import app.map.cluster.ClusterTransition;

public final class ReplaceSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MapState manager;
    public final Set items;

    public ReplaceSetCoroutine(MapState manager, Set items, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceSetCoroutine(this.manager, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is only cast; the body runs with Unit.INSTANCE as its input.
        return ((ReplaceSetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        MapState mapState = this.manager;
        // The cast needs manager.clusters to be a LinkedHashSet at run time, otherwise a
        // ClassCastException is thrown.
        return new ClusterTransition((LinkedHashSet) mapState.clusters, this.items);
    }
}
