/*
 * Holds the outlet search screen state in a MutableStateFlow, exposes it read-only through
 * getState, and turns screen actions into state changes. Synchronous actions rewrite the state in
 * compareAndSet retry loops over OutletsUiState.copy$default. Place search, favorite toggling and
 * removal of recent queries go through coroutines or the search-history repository. The
 * constructor seeds the initial state and then starts two coroutines through
 * TracedViewModel.async.
 */
package app.outlets.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import app.presentation.flow.TracedViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.network.base.BaseKoinComponent;

import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;


import errors.UnknownResultException;



import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl;
import ru.teltaro.android.data.repository_impl.RemoveRecentOutletQueryKt;
import ru.teltaro.android.domen.model.ItemPlace;

import java.util.ArrayList;
import java.util.List;

public abstract class OutletsViewModel extends TracedViewModel {
    /**
     * Public so that SearchPlaceCoroutine can write to it directly; every writer shown here uses
     * compareAndSet, so concurrent updates are retried rather than lost.
     */
    public final MutableStateFlow<OutletsUiState> uiState;
    public final StateFlow uiStateFlow;
    /**
     * Read once, in the constructor, to decide hasUser.
     */
    public final CatalogRepositoryImpl settings;
    /**
     * Cast to OutletRepositoryImpl wherever recent queries are edited, so at runtime it must be
     * that implementation.
     */
    public final RepositoryOps searchHistory;

    public OutletsViewModel(CatalogRepositoryImpl settings, RepositoryOps searchHistory, RepositoryBridge repositoryBridge) {
        super(0);
        this.settings = settings;
        this.searchHistory = searchHistory;
        boolean hasUser = settings.getUserProfileFlow().getValue() != null;
        CameraTarget cameraTarget = CameraTarget.CITY;
        NoUserLocation userLocation = NoUserLocation.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state: not loading, empty error and query, no place, filters off, clearMap
        // false, moveCamera true toward CameraTarget.CITY, no sign-in dialog, empty lists.
        this.uiState = StateFlowKt.MutableStateFlow(new OutletsUiState(false, "", hasUser, emptyList, emptyList, "", null, false, false, false, true, cameraTarget, false, emptyList, userLocation));
        // getState returns this read-only view, so callers cannot set the state themselves.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        // Both coroutines start only after uiState is assigned, since each receives this view
        // model.
        TracedViewModel.async(this, this, (scope, cont) -> new LoadingObserver(this).observe((kotlin.coroutines.Continuation) cont));
        TracedViewModel.async(this, this, (scope, cont) -> new StateUpdater(this).update((kotlin.coroutines.Continuation) cont));
    }

    @Override
    public final StateFlow getState() {
        return this.uiStateFlow;
    }

    public final void handleAction(android.support.v4.media.session.ScreenAction action) {
        MutableStateFlow mutableStateFlow;
        Object value;
        boolean showFavorites, showAlreadyVisited;
        // Actions are dispatched by runtime type. Branches that launch work return at once; the
        // rest finish once their compareAndSet succeeds.
        if (action instanceof SearchAtPlace) {
            SearchAtPlace searchAtPlace = (SearchAtPlace) action;
            ItemPlace place = searchAtPlace.place;
            String query = searchAtPlace.query;
            // The state change and the recent-query update happen inside the coroutine, not before
            // this method returns.
            TracedViewModel.async(this, this, new SearchPlaceCoroutine(this, query, place, null));
            return;
        } else if (action instanceof ClearFilters) {
            MutableStateFlow mutableStateFlow2 = this.uiState;
            // Mask 31119 leaves searchedOutlets, query, searchedPlace, clearMap and moveCamera to
            // the arguments. Results are emptied, query becomes "", place becomes null, clearMap
            // becomes true and moveCamera false; the filter flags are kept.
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, "", null, false, false, true, false, null, false, null, 31119)));
        } else if (action instanceof OutletSelected) {
            // Only the selected outlet is passed on; this branch does not touch uiState itself.
            TracedViewModel.async(this, this, (scope, cont) -> new FavoriteToggler(this, ((OutletSelected) action).outlet).toggle((kotlin.coroutines.Continuation) cont));
            return;
        } else if (action instanceof ToggleFavorites) {
            mutableStateFlow = this.uiState;
            // The new flag is read once, before the loop, so a retry after a failed compareAndSet
            // reuses it.
            showFavorites = !((OutletsUiState) mutableStateFlow.getValue()).showFavorites;
            // Mask 28783 sets showFavorites to the new flag, clears showAlreadyVisited and
            // searchedOutlets, sets clearMap true, and sets moveCamera to the flag, aimed at
            // CURRENT_POSITION.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, null, null, showFavorites, false, true, showFavorites, CameraTarget.CURRENT_POSITION, false, null, 28783)));
        } else if (action instanceof ToggleAlreadyVisited) {
            mutableStateFlow = this.uiState;
            // Mirrors ToggleFavorites with the two filter flags swapped, so turning one filter on
            // turns the other off.
            showAlreadyVisited = !((OutletsUiState) mutableStateFlow.getValue()).showAlreadyVisited;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, null, null, false, showAlreadyVisited, true, showAlreadyVisited, CameraTarget.CURRENT_POSITION, false, null, 28783)));
        } else if (action instanceof ResetFilters) {
            MutableStateFlow mutableStateFlow3 = this.uiState;
            // Mask 32255 has only bit 512 clear, so the one change is clearMap becoming false; the
            // filter flags are kept.
            do {
                value = mutableStateFlow3.getValue();
            } while (!mutableStateFlow3.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, null, null, false, false, false, false, null, false, null, 32255)));
        } else if (action instanceof ResetSearch) {
            MutableStateFlow mutableStateFlow4 = this.uiState;
            // Mask 28671 has only bit 4096 clear, so the one change is showSignInDialog becoming
            // false.
            do {
                value = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(value, OutletsUiState.copy$default((OutletsUiState) value, false, null, false, null, null, null, false, false, false, false, null, false, null, 28671)));
        } else if (action instanceof RequestOutlets) {
            ((RequestOutlets) action).callback.invoke(((OutletsUiState) this.uiState.getValue()).visibleOutlets());
            // No state change here; the callback has already received visibleOutlets() on the
            // calling thread.
            return;
        } else if (action instanceof RemoveRecentQuery) {
            String query = ((RemoveRecentQuery) action).query;
            // The repository's in-memory list is rewritten synchronously, and only afterwards is
            // persistence launched in the repository's scope.
            OutletRepositoryImpl outletRepositoryImpl = (OutletRepositoryImpl) this.searchHistory;
            outletRepositoryImpl.getClass();
            Intrinsics.checkNotNullParameter(query, "query");
            // Drop every recent query equal to the removed one.
            MutableStateFlow recentQueries = outletRepositoryImpl.scope;
            Object current;
            ArrayList remaining;
            do {
                current = recentQueries.getValue();
                remaining = new ArrayList<>();
                for (Object item : (List) current) {
                    if (!Intrinsics.areEqual((String) item, query)) {
                        remaining.add(item);
                    }
                }
            } while (!recentQueries.compareAndSet(current, remaining));
            outletRepositoryImpl.launchInScope(outletRepositoryImpl, (scope, cont) -> RemoveRecentOutletQueryKt.removeRecentOutletQuery(outletRepositoryImpl, query, (kotlin.coroutines.Continuation) cont));
            return;
        } else {
            // Any other ScreenAction subtype throws UnknownResultException.
            throw new UnknownResultException();
        }
    }
}
