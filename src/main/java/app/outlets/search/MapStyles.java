/*
 * Builds a map style JSON once at class load: Gson serializes an array holding one object whose
 * stylers map sets saturation to -1.0.
 */
package app.outlets.search;

import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import kotlin.Pair;

import com.google.gson.Gson;



import java.util.Map;

public abstract class MapStyles {
    public static final String mapStylesJson;

    static {
        Object r;
        try {
            Gson gson = new Gson();
            Double saturation = -1.0d;
            Map stylers = MapsKt.mapOf(new Pair("saturation", saturation));
            // Produces [{"stylers":{"saturation":-1.0}}]; the map is serialized as a JSON object,
            // not an array.
            r = gson.toJson(new Map[]{MapsKt.mapOf(new Pair("stylers", stylers))});
        } catch (Throwable th) {
            r = kotlin.ResultKt.createFailure(th);
        }
        // A Failure result or a null toJson output both fall back to the empty string, so
        // mapStylesJson is never null.
        String text = (String) (r instanceof Failure ? null : r);
        if (text == null) {
            text = "";
        }
        mapStylesJson = text;
    }
}
