/*
 * Screen action carrying a non-null place and a non-null query; the view model launches
 * SearchPlaceCoroutine with both.
 */
package app.outlets.search;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.ItemPlace;

public final class SearchAtPlace extends android.support.v4.media.session.ScreenAction {
    public final ItemPlace place;
    public final String query;

    public SearchAtPlace(ItemPlace place, String query) {
        super();
        Intrinsics.checkNotNullParameter(place, "outlet");
        Intrinsics.checkNotNullParameter(query, "query");
        this.place = place;
        this.query = query;
    }
}
