package app.map.clusters;

import F5.A_2;

import app.util.container.MapState;

import h5.m_2;

import java.util.LinkedHashSet;
import java.util.Set;

import u5.p_2;
import app.map.cluster.ClusterTransition;

public final class ReplaceSetCoroutine extends n5.h_2 implements p_2 {
    public final MapState manager;
    public final Set items;

    public ReplaceSetCoroutine(MapState manager, Set items, l5.c_2 continuation) {
        super(2, continuation);
        this.manager = manager;
        this.items = items;
    }

    /**
     * Builds a fresh instance for each start, so repeated launches never share one object's state.
     */
    @Override
    public final l5.c_2 i(Object obj, l5.c_2 continuation) {
        return new ReplaceSetCoroutine(this.manager, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is only cast; the body runs with m_2.a as its input.
        return ((ReplaceSetCoroutine) i((A_2) obj, (l5.c_2) obj2)).k(m_2.a);
    }

    /**
     * No suspension point is reached: the transition is returned directly. mapState.clusters must
     * be a LinkedHashSet, otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object k(Object obj) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(obj);
        MapState mapState = this.manager;
        return new ClusterTransition((LinkedHashSet) mapState.clusters, this.items);
    }
}
