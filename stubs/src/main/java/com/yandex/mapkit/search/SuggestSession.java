// Stand-in for Yandex MapKit's suggest session (not served by any registry): matches the query against the
// places the SearchManager holds, those inside the box first, at most ten.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.BoundingBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuggestSession {
    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(com.yandex.runtime.Error error);
    }

    private static final int LIMIT = 10;
    private final List<SuggestItem> places;

    SuggestSession(List<SuggestItem> places) {
        this.places = places;
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        List<SuggestItem> inside = new ArrayList<>();
        List<SuggestItem> outside = new ArrayList<>();
        if (!query.isEmpty()) {
            for (SuggestItem place : places) {
                boolean typeWanted = (options.getSuggestTypes() & place.getType().value) != 0;
                if (typeWanted && place.getDisplayText().toLowerCase(Locale.ROOT).contains(query)) {
                    (window.contains(place.getCenter()) ? inside : outside).add(place);
                }
            }
        }
        inside.addAll(outside);
        listener.onResponse(new SuggestResponse(inside.subList(0, Math.min(LIMIT, inside.size()))));
    }

    public void reset() {
    }
}
