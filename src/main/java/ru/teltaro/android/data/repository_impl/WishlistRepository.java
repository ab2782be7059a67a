/*
 * Keeps the user's favourite product ids in a StateFlow and syncs them with the favourites API.
 * Each request goes to executeSafely with a mapper for the response and an action that, when run,
 * compares the counter value taken at request start with the current one under lock. Results of
 * requests overtaken by a later add or remove are dropped this way. add and remove bump the
 * counter, while loadItems only reads it.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;

import app.analytics.AnalyticsTracker;
import app.api.FavouritesApi;
import app.network.base.BaseKoinComponent;
import app.network.base.SuccessResult;
import app.repository.bridge.DatabaseHolder;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ru.teltaro.android.data.remote.dto.IdsDto;
import ru.teltaro.android.data.remote.dto.IdsDtoKt;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.domen.request.IdData;

public final class WishlistRepository extends BaseKoinComponent {
    public final FavouritesApi api;
    public final DatabaseHolder tokenProvider;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow items;
    public final StateFlow readOnlyItems;
    // Results of requests started under an older version do not overwrite the list
    public final AtomicLong changeCounter;
    public final Object lock;

    public WishlistRepository(FavouritesApi api, DatabaseHolder tokenProvider, AnalyticsTracker analytics) {
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.analytics = analytics;
        items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        readOnlyItems = FlowKt.asStateFlow(items);
        changeCounter = new AtomicLong(0L);
        lock = new Object();
    }

    public final Object loadItems(Continuation continuation) {
        if (((TokenRepository) tokenProvider).getHasAccessToken().getValue()) {
            // The counter is not bumped, so a load never makes a pending add or remove stale, but
            // either of them makes the load stale.
            long current = changeCounter.get();
            return executeSafely(c -> api.getFavourites((Continuation) c), WishlistRepository::toIds, new WishlistReplaceAction(this, current, null), continuation);
        }
        // Without a token the cached list is returned
        return new SuccessResult(items.getValue(), "");
    }

    /** Adds the product to the favourites on the server; the list becomes the server's. */
    public final Object add(String id, Continuation continuation) {
        // Bumping first makes every earlier pending request stale. For example, with the counter
        // at 4, add takes 5 and a load started at 4 is dropped.
        long current = changeCounter.incrementAndGet();
        return executeSafely(c -> api.addFavourite(new IdData(id), (Continuation) c), WishlistRepository::toIds, new AddToWishlistAction(this, current, null), continuation);
    }

    /** Removes the product from the favourites on the server, then from the list. */
    public final Object remove(String id, Continuation continuation) {
        long current = changeCounter.incrementAndGet();
        // The response body is ignored. The removal action filters the id out of the local list
        // instead.
        return executeSafely(c -> api.removeFavourite(id, (Continuation) c), body -> null, new RemoveFromWishlistAction(this, current, id, null), continuation);
    }

    private static Object toIds(Object body) {
        // A null body or null data maps to null rather than to an empty list.
        IdsDto ids = body == null ? null : (IdsDto) ((ResponseDto) body).getData();
        return ids == null ? null : IdsDtoKt.toIds(ids);
    }
}
