/*
 * Wraps a Flow in an androidx.lifecycle object and reads that object's current value. It also
 * slices a list by an index range, but only when the range's end fits inside the list.
 */
package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import A7.LiveDataCallback;

import F5.D_2;

import app.interactor.Flow;
import app.interactor.StateFlow;


import G5.CoroutineContextElement;



import com.google.crypto.tink.internal.r_2;


import o.FeatureFlags;


import java.util.List;

public abstract class ListUtils {
    /**
     * Создаёт LiveData из Flow и возвращает её текущее значение,
     * либо null, если значение ещё не установлено
     */
    public static Object toLiveData(Flow flow) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        androidx.lifecycle.n_2 block = new androidx.lifecycle.n_2(flow, null);
        androidx.lifecycle.i_2 liveData = new androidx.lifecycle.i_2();
        liveData.l = new p.f_2();
        CompletableJob job = new CompletableJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContextElement mainDispatcher = K5.n_2.a.e;
        K5.d_2 scope = D_2.b(com.bumptech.glide.c_2.u(mainDispatcher, context).w(job));
        liveData.m = new r_2(liveData, block, scope, new LiveDataCallback(21, liveData));
        // Only a StateFlow has a value to read right away. For any other Flow nothing is set here,
        // and the return depends on field e as the constructor left it.
        if (flow instanceof StateFlow) {
            // The flag only picks which of g and f receives the StateFlow value.
            if (FeatureFlags.getInstance().isEnabled()) {
                liveData.g(((StateFlow) flow).getValue());
            } else {
                liveData.f(((StateFlow) flow).getValue());
            }
        }

        // A value equal to the marker Dispatchers.k is reported as null.
        Object current = liveData.e;
        if (current != androidx.lifecycle.L_2.k) {
            return current;
        }
        return null;
    }

    /**
     * Slices only when indices.last is a valid index; otherwise the whole list comes back
     * unchanged. For a list of size 5, the range 1..3 gives elements 1 to 3, but 2..7 returns all
     * 5 elements because 7 > 4; indices.first is not checked.
     */
    public static final List sliceIndices(List list, IntRange indices) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(indices, "indices");
        return list.size() - 1 >= indices.last ? (List)CollectionsKt.slice(list, indices) : list;
    }
}
