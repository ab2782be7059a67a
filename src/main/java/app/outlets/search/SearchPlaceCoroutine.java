/*
 * Coroutine body behind SearchAtPlace. It writes the searched query and place into the view
 * model's state, then adds the query to the search-history repository's recent queries. create
 * clones it with a new continuation, and invoke runs the body once and returns Unit. The body
 * never suspends, and saving is handed to a job launched in the repository's scope.
 */
package app.outlets.search;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.network.base.BaseKoinComponent;

import kotlinx.coroutines.CoroutineScope;






import java.util.List;
import java.util.Set;

import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl;
import ru.teltaro.android.data.repository_impl.RecentOutletQuerySaver;
import ru.teltaro.android.domen.model.ItemPlace;

public final class SearchPlaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OutletsViewModel viewModel;
    public final String query;
    public final ItemPlace place;

    public SearchPlaceCoroutine(OutletsViewModel outletsViewModel, String str, ItemPlace itemPlace, Continuation continuation) {
        super(2, continuation);
        this.viewModel = outletsViewModel;
        this.query = str;
        this.place = itemPlace;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchPlaceCoroutine(this.viewModel, this.query, this.place, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchPlaceCoroutine coroutine = (SearchPlaceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly; whatever it returns is ignored, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Mask 29087 leaves query, searchedPlace, clearMap, moveCamera and moveCameraTo to the
        // arguments. Query and place are set, clearMap and moveCamera become true, and the target
        // becomes SEARCH_PLACE; searchedOutlets and the filter flags are kept.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, this.query, this.place, false, false, true, true, CameraTarget.SEARCH_PLACE, false, null, 29087)));
        // The cast assumes the view model's searchHistory is an OutletRepositoryImpl.
        OutletRepositoryImpl outletRepositoryImpl = (OutletRepositoryImpl) this.viewModel.searchHistory;
        outletRepositoryImpl.getClass();
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        // Add the query to the recent queries once.
        MutableStateFlow recentQueries = outletRepositoryImpl.scope;
        Object current;
        Set queries;
        do {
            current = recentQueries.getValue();
            // toMutableSet keeps first-seen order, so a new query goes to the end and a repeated
            // one keeps its place: [a, b] plus a stays [a, b], and plus c gives [a, b, c].
            queries = CollectionsKt.toMutableSet((List) current);
            queries.add(query);
        } while (!recentQueries.compareAndSet(current, CollectionsKt.toList(queries)));
        // Saving is launched only after the in-memory list has been swapped in.
        outletRepositoryImpl.launchInScope(outletRepositoryImpl, (scope, cont) -> new RecentOutletQuerySaver(outletRepositoryImpl, query).invoke((kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
