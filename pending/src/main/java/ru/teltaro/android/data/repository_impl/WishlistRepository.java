package ru.teltaro.android.data.repository_impl;

import api.ApiService;
import app.analytics.AnalyticsTracker;
import app.interactor.MutableStateFlow;
import app.interactor.ReadonlyStateFlow;
import app.interactor.StateFlowKt;
import app.network.base.BaseRepository;
import app.network.base.SuccessResult;
import app.parse.StringUtils;
import auth.TokenProvider;
import collections.EmptyList;
import coroutines.ContinuationImpl;
import java.util.concurrent.atomic.AtomicLong;
import mapping.DtoMapper;
import wishlist.WishlistRequest;

/**
 * Keeps the wishlist in a state flow, starting empty, and reloads it from the server when an
 * access token is present.
 */
public final class WishlistRepository extends BaseRepository {
    public final ApiService api;
    public final TokenProvider tokenProvider;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow items;
    public final ReadonlyStateFlow itemsFlow;
    // Results of requests started under an older version do not overwrite the list
    public final AtomicLong version;
    /**
     * Guards the version check and list update done by the wishlist actions, so the two happen
     * together.
     */
    public final Object lock;

    public WishlistRepository(ApiService api, TokenProvider tokenProvider, AnalyticsTracker analytics) {
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.analytics = analytics;
        items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Read-only view for observers. Writes go only through items.
        itemsFlow = new ReadonlyStateFlow(items);
        version = new AtomicLong(0L);
        lock = new Object();
    }

    public final Object loadWishlist(ContinuationImpl continuation) {
        String accessToken = ((TokenRepository) tokenProvider).accessToken;
        if (accessToken != null && !StringUtils.isBlank(accessToken)) {
            // The version is read before the request starts, so a version change during the
            // request makes its result be dropped.
            long current = version.get();
            return BaseRepository.executeRequest(new WishlistRequest(this, null, 2), new DtoMapper(23), new WishlistReplaceAction(this, current, null), continuation);
        }
        // Without a token the cached list is returned
        return new SuccessResult(items.getValue(), "");
    }
}
