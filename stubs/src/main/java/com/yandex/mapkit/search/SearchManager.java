// Stand-in for Yandex MapKit's search manager (not served by any registry): its places come from the data
// file mapkit/places.tsv in stubs/ (title, subtitle, latitude, longitude, tags, type per line).
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchManager {
    private static List<SuggestItem> places;

    public SuggestSession createSuggestSession() {
        return new SuggestSession(places());
    }

    private static synchronized List<SuggestItem> places() {
        if (places == null) {
            List<SuggestItem> loaded = new ArrayList<>();
            try (InputStream in = SearchManager.class.getResourceAsStream("/mapkit/places.tsv");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] field = line.split("\t");
                    if (field.length == 6 && !line.startsWith("#")) {
                        loaded.add(new SuggestItem(field[0], field[1],
                                new Point(Double.parseDouble(field[2]), Double.parseDouble(field[3])),
                                Arrays.asList(field[4].split(",")), SuggestType.valueOf(field[5])));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = loaded;
        }
        return places;
    }
}
