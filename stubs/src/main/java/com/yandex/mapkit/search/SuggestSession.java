// Stand-in for Yandex MapKit's suggest session (not served by any registry): a place matches when its text
// holds every word of the query; places inside the box come first, at most ten.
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
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        List<SuggestItem> inside = new ArrayList<>();
        List<SuggestItem> outside = new ArrayList<>();
        for (SuggestItem place : places) {
            boolean typeWanted = (options.getSuggestTypes() & place.getType().value) != 0;
            if (typeWanted && matches(place.getDisplayText().toLowerCase(Locale.ROOT), words)) {
                (window.contains(place.getCenter()) ? inside : outside).add(place);
            }
        }
        inside.addAll(outside);
        listener.onResponse(new SuggestResponse(inside.subList(0, Math.min(LIMIT, inside.size()))));
    }

    private static boolean matches(String placeText, String[] words) {
        boolean any = false;
        for (String word : words) {
            if (!word.isEmpty()) {
                if (!placeText.contains(word)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    public void reset() {
    }
}
