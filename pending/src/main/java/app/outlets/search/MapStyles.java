package app.outlets.search;

import com.google.gson.Gson;

import core.Failure;
import core.Pair;

import collections.CollectionUtils3;

import java.util.Map;

public abstract class MapStyles {
    public static final String mapStylesJson;

    static {
        Object r;
        try {
            Gson gson = new Gson();
            Double saturation = -1.0d;
            Map stylers = CollectionUtils3.mapOf(new Pair("saturation", saturation));
            // Builds [{"stylers":{"saturation":-1.0}}], a one-element style list.
            r = gson.toJson(new Map[]{CollectionUtils3.mapOf(new Pair("stylers", stylers))});
        } catch (Throwable th) {
            r = android.support.v4.media.session.a_2.r(th);
        }
        // A Failure result becomes an empty string, so mapStylesJson is never null.
        String text = (String) (r instanceof Failure ? null : r);
        if (text == null) {
            text = "";
        }
        mapStylesJson = text;
    }
}
