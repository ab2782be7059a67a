/*
 * Turns a loosely typed JSON object of product characteristics into an ordered list of label and
 * value pairs. A fixed table maps twelve known JSON keys to display labels. For each table entry,
 * stringValue reads that key as a trimmed primitive, and toProductCharacteristics builds a
 * ProductCharacteristic from the label and the value when one exists. JSON keys that are not in
 * the table are ignored, and the table is built once in the static initializer and only read
 * afterwards.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.teltaro.android.domen.model.product.ProductCharacteristic;

public final class ProductCharacteristicsDtoKt {
    // JSON key -> display label, in display order
    private static final LinkedHashMap<String, String> CHARACTERISTIC_LABELS;

    static {
        // To add a characteristic, add a Pair here; its position in this array sets its position
        // in the output list.
        Pair[] pairs = {new Pair("tradeName",
                "\u0422\u043e\u0440\u0433\u043e\u0432\u043e\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435"),
                new Pair("activeIngredient",
                "\u0414\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0435\u0435 \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u043e (\u041c\u041d\u041d)"),
                new Pair("dosage", "\u0414\u043e\u0437\u0438\u0440\u043e\u0432\u043a\u0430"),
                new Pair("form", "\u0424\u043e\u0440\u043c\u0430 \u0432\u044b\u043f\u0443\u0441\u043a\u0430"),
                new Pair("primaryPack",
                "\u041f\u0435\u0440\u0432\u0438\u0447\u043d\u0430\u044f \u0443\u043f\u0430\u043a\u043e\u0432\u043a\u0430"),
                new Pair("quantityInPack",
                "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0432 \u0443\u043f\u0430\u043a\u043e\u0432\u043a\u0435"),
                new Pair("manufacturer",
                "\u041f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c"),
                new Pair("country", "\u0421\u0442\u0440\u0430\u043d\u0430"),
                new Pair("shelfLife", "\u0421\u0440\u043e\u043a \u0433\u043e\u0434\u043d\u043e\u0441\u0442\u0438"),
                new Pair("pharmaGroup", "\u0424\u0422\u0413"),
                new Pair("atxCode", "\u041a\u043e\u0434 \u0410\u0422\u0425"),
                new Pair("gtin", "GTIN (\u0448\u0442\u0440\u0438\u0445-\u043a\u043e\u0434)")};
        // mapCapacity(12) sizes the map for the twelve pairs so it does not need to grow; adding
        // pairs still works but means the capacity hint is no longer exact.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(MapsKt.mapCapacity(12));
        // Entries go in by array order. A repeated key would keep its first position but take the
        // later label, which is how LinkedHashMap handles re-insertion.
        MapsKt.putAll(map, pairs);
        CHARACTERISTIC_LABELS = map;
    }

    /**
     * Returns null for a missing key, for JSON null (which is not a primitive), for objects and
     * arrays, and for whitespace-only text. Numbers and booleans come back as their text form.
     * Example: "  5 mg " becomes "5 mg".
     */
    private static final String stringValue(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement != null && jsonElement.isJsonPrimitive()) {
            String asString = jsonElement.getAsString();
            String trimmed = StringsKt.trim((CharSequence) asString).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Output follows CHARACTERISTIC_LABELS order, not the order in the JSON, and skips keys with
     * no usable value. Null or non-object input yields CollectionsKt.emptyList().
     */
    public static final List<ProductCharacteristic> toProductCharacteristics(JsonElement jsonElement) {
        // The isJsonObject check comes before getAsJsonObject because Gson's getAsJsonObject
        // throws on any other element type.
        if (jsonElement != null && jsonElement.isJsonObject()) {
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            if (asJsonObject != null) {
                ArrayList<ProductCharacteristic> arrayList = new ArrayList<>();
                for (Map.Entry<String, String> entry : CHARACTERISTIC_LABELS.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    String stringValue = stringValue(asJsonObject, key);
                    // The display label from the table is the first argument and the JSON value
                    // the second.
                    ProductCharacteristic productCharacteristic = stringValue != null ? new ProductCharacteristic(value, stringValue) : null;
                    if (productCharacteristic != null) {
                        arrayList.add(productCharacteristic);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }
}
