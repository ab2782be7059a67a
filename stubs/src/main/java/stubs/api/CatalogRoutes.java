// Part of the stand-in API server (see ApiServer): the catalog: categories (three levels), products with
// filtering, sorting and paging, a product's card and analogues, filters, brands, daily offers, ad-marked
// products, search suggestions and the search by substance or category.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import stubs.api.ApiServer.Call;
import stubs.api.ApiServer.Reply;

final class CatalogRoutes {
    /** Product fields the stand-in keeps for itself. */
    private static final String[] PRIVATE = {"categoryId", "analogIds", "daily", "adMarking", "popularity", "brand"};
    /** The multi-choice filters: alias and title. */
    private static final String[][] MULTI = {{"vendor", "Производитель"}, {"activeIngredient", "Действующее вещество"}, {"model", "Форма выпуска"}, {"dosage", "Дозировка"}, {"country", "Страна"}};

    private CatalogRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        List<JsonObject> categories = Store.list(store.seed.getAsJsonArray("categories"));

        server.route("GET", "categories", 3, call -> {
            JsonArray roots = new JsonArray();
            for (JsonObject category : children(categories, null)) roots.add(category(store, categories, category, 3));
            return Reply.ok(roots);
        });
        server.route("GET", "categories", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject category : children(categories, call.param("parent"))) items.add(category(store, categories, category, 1));
            return Reply.ok(Store.page(items, 1, Math.max(items.size(), 1)));
        });
        server.route("GET", "categories/{}", call -> {
            String key = call.path.get(0);
            for (JsonObject category : categories) {
                if (key.equals(Store.str(category, "id")) || key.equals(Store.str(category, "slug"))) return Reply.ok(category(store, categories, category, 1));
            }
            return Reply.error(404, "Категория не найдена");
        });

        server.route("GET", "products", call -> products(store, categories, call, call::params));
        server.route("POST", "products", call -> products(store, categories, call, name -> {
            JsonElement value = call.json().get(name);
            List<String> values = new ArrayList<>();
            if (value == null || value.isJsonNull()) return values;
            if (value.isJsonArray()) value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
            else values.add(value.getAsString());
            return values;
        }));
        server.route("GET", "products/promo/daily", call -> {
            List<JsonObject> daily = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                if (p.has("daily") && (!Boolean.parseBoolean(call.param("inStock")) || Store.inStock(p))) daily.add(product(store, categories, p));
            }
            return Reply.ok(Store.page(daily, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "products/filters", call -> Reply.ok(filters(select(store, categories, call.param("categorySlug"), name -> List.of()))));
        server.route("GET", "products/bitrix/{}", call -> {
            for (JsonObject p : store.products.values()) {
                if (call.path.get(0).equals(Store.str(p, "bitrixId"))) return Reply.ok(product(store, categories, p));
            }
            return Reply.error(404, "Товар не найден");
        });
        server.route("GET", "products/{}/analogs", call -> {
            JsonObject p = store.products.get(call.path.get(0));
            if (p == null) return Reply.error(404, "Товар не найден");
            List<JsonObject> analogs = new ArrayList<>();
            for (JsonElement id : p.getAsJsonArray("analogIds")) analogs.add(product(store, categories, store.products.get(id.getAsString())));
            return Reply.ok(Store.page(analogs, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "products/{}", call -> {
            JsonObject p = store.products.get(call.path.get(0));
            return p == null ? Reply.error(404, "Товар не найден") : Reply.ok(product(store, categories, p));
        });
        // The markings of the products named in "withdrawn" (the app's one caller, ProductAdMarkingUseCase, sends the
        // ids of the products it shows, with their count as the limit, and matches the items back to them by
        // productGuid), at the given locations; with no ids named, every marked product. It sends onlyCount and
        // still reads the items, so the items stay in the answer.
        server.route("POST", "products/ad-marked", call -> {
            JsonObject body = call.json();
            Set<String> locations = strings(body.get("locations"));
            Set<String> withdrawn = strings(body.get("withdrawn"));
            List<JsonObject> marked = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                JsonObject marking = p.getAsJsonObject("adMarking");
                if (marking == null || (!withdrawn.isEmpty() && !withdrawn.contains(Store.str(p, "id")))) continue;
                if (!locations.isEmpty() && !locations.contains(Store.str(marking, "displayLocation"))) continue;
                JsonObject item = new JsonObject();
                item.add("productGuid", p.get("id"));
                item.add("productCode", p.get("sku"));
                item.add("productName", p.get("name"));
                item.add("adMarking", marking);
                marked.add(item);
            }
            return Reply.ok(Store.page(marked, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "brands", call -> Reply.ok(Store.page(Store.list(store.seed.getAsJsonArray("brands")), call.intParam("page", 1), call.intParam("limit", 20))));

        server.route("GET", "search/suggest", call -> {
            Set<String> names = new LinkedHashSet<>();
            String search = call.param("search");
            for (JsonObject category : categories) if (Store.contains(Store.str(category, "name"), search)) names.add(Store.str(category, "name"));
            for (JsonObject p : store.products.values()) if (Store.contains(Store.str(p, "name"), search)) names.add(Store.str(p, "name"));
            JsonObject suggestions = new JsonObject();
            suggestions.add("items", ApiServer.GSON.toJsonTree(new ArrayList<>(names).subList(0, Math.min(names.size(), 10))));
            return Reply.ok(suggestions);
        });
        server.route("GET", "search/metacatalog", call -> {
            String search = call.param("search");
            List<JsonObject> found = new ArrayList<>();
            Set<String> substances = new LinkedHashSet<>();
            for (JsonObject p : store.products.values()) {
                String substance = Store.str(p, "activeIngredient");
                if (substance != null && Store.contains(substance, search) && substances.add(substance)) {
                    found.add(substance(substance, "Действующее вещество", "/catalog?activeIngredient=" + substance, "activeIngredient", substance));
                }
            }
            for (JsonObject category : categories) {
                if (Store.contains(Store.str(category, "name"), search)) {
                    found.add(substance(Store.str(category, "name"), "Категория", "/catalog/" + Store.str(category, "slug") + "/", "categorySlug", Store.str(category, "slug")));
                }
            }
            return Reply.ok(Store.page(found, 1, Math.max(found.size(), 1)));
        });
    }

    private static JsonObject substance(String name, String type, String url, String key, String value) {
        JsonObject param = new JsonObject();
        param.addProperty("key", key);
        param.addProperty("value", value);
        JsonArray params = new JsonArray();
        params.add(param);
        JsonObject substance = new JsonObject();
        substance.addProperty("name", name);
        substance.addProperty("type", type);
        substance.addProperty("url", url);
        substance.add("query_params", params);
        return substance;
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> set = new LinkedHashSet<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> set.add(e.getAsString()));
        return set;
    }

    static List<JsonObject> children(List<JsonObject> categories, String parent) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject category : categories) {
            String of = Store.str(category, "parent");
            if (parent == null || parent.isEmpty() ? of == null : parent.equals(of) || parent.equals(slugOf(categories, of))) children.add(category);
        }
        return children;
    }

    private static String slugOf(List<JsonObject> categories, String id) {
        for (JsonObject category : categories) if (Store.str(category, "id").equals(id)) return Store.str(category, "slug");
        return null;
    }

    /** The category's id and the ids of every category under it. */
    static Set<String> subtree(List<JsonObject> categories, JsonObject root) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(Store.str(root, "id"));
        for (JsonObject child : children(categories, Store.str(root, "id"))) ids.addAll(subtree(categories, child));
        return ids;
    }

    /** CategoryDto with its product count and, down to the given depth, its children. */
    static JsonObject category(Store store, List<JsonObject> categories, JsonObject category, int depth) {
        JsonObject dto = category.deepCopy();
        Set<String> ids = subtree(categories, category);
        dto.addProperty("totalProduct", store.products.values().stream().filter(p -> ids.contains(Store.str(p, "categoryId"))).count());
        List<JsonObject> children = children(categories, Store.str(category, "id"));
        dto.addProperty("hasChildren", !children.isEmpty());
        JsonArray nested = new JsonArray();
        if (depth > 1) for (JsonObject child : children) nested.add(category(store, categories, child, depth - 1));
        else for (JsonObject child : children) nested.add(child.deepCopy());
        dto.add("children", nested);
        return dto;
    }

    /** ProductDto: the seed's product without the stand-in's own fields, with its category path and analogues. */
    static JsonObject product(Store store, List<JsonObject> categories, JsonObject p) {
        JsonObject dto = p.deepCopy();
        for (String name : PRIVATE) dto.remove(name);
        JsonArray path = new JsonArray();
        String id = Store.str(p, "categoryId");
        while (id != null) {
            String of = id;
            id = null;
            for (JsonObject category : categories) {
                if (of.equals(Store.str(category, "id"))) {
                    path.add(category);
                    id = Store.str(category, "parent");
                    break;
                }
            }
        }
        dto.add("categories", path);
        dto.add("category", path.size() > 0 ? path.get(0) : null);
        JsonArray analogs = new JsonArray();
        for (JsonElement analogId : p.getAsJsonArray("analogIds")) {
            JsonObject analog = store.products.get(analogId.getAsString());
            JsonObject a = new JsonObject();
            for (String name : new String[]{"id", "name", "images", "inStock", "labels", "model", "dosage", "regularPrice", "salePrice", "sku", "quantity"}) a.add(name, analog.get(name));
            a.addProperty("analogsExist", true);
            analogs.add(a);
        }
        dto.add("analogs", analogs);
        dto.addProperty("analogsExist", analogs.size() > 0);
        return dto;
    }

    /** The products of a category (by slug, with everything under it) that pass the criteria read by param. */
    static List<JsonObject> select(Store store, List<JsonObject> categories, String categorySlug, Function<String, List<String>> param) {
        Set<String> inCategory = null;
        if (categorySlug != null) {
            for (JsonObject category : categories) if (categorySlug.equals(Store.str(category, "slug"))) inCategory = subtree(categories, category);
            if (inCategory == null) inCategory = Set.of();
        }
        List<String> ids = param.apply("id");
        String search = first(param.apply("search"));
        String min = first(param.apply("minPrice"));
        String max = first(param.apply("maxPrice"));
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            BigDecimal price = Store.price(p);
            if (inCategory != null && !inCategory.contains(Store.str(p, "categoryId"))) continue;
            if (!ids.isEmpty() && !ids.contains(Store.str(p, "id"))) continue;
            if (!Store.contains(Store.str(p, "name"), search) && !Store.contains(Store.str(p, "activeIngredient"), search)) continue;
            if (min != null && price.compareTo(new BigDecimal(min)) < 0 || max != null && price.compareTo(new BigDecimal(max)) > 0) continue;
            boolean passes = true;
            for (String[] multi : MULTI) {
                List<String> wanted = param.apply(multi[0]);
                if (!wanted.isEmpty() && !wanted.contains(Store.str(p, multi[0]))) passes = false;
            }
            List<String> brands = param.apply("brand");
            if (!brands.isEmpty() && !brands.contains(Store.str(p, "brand"))) passes = false;
            if ("true".equals(first(param.apply("isStock"))) && !Store.inStock(p)) passes = false;
            if ("true".equals(first(param.apply("isNeedPrescription"))) && !p.get("needPrescription").getAsBoolean()) passes = false;
            if ("true".equals(first(param.apply("isHaveDiscount"))) && price.compareTo(p.get("regularPrice").getAsBigDecimal()) >= 0) passes = false;
            if (passes) selected.add(p);
        }
        String sort = first(param.apply("sort"));
        if ("price_asc".equals(sort)) selected.sort(Comparator.comparing(Store::price));
        else if ("price_desc".equals(sort)) selected.sort(Comparator.comparing(Store::price).reversed());
        else if (ids.isEmpty()) selected.sort(Comparator.comparing((JsonObject p) -> p.get("popularity").getAsInt()).reversed());
        return selected;
    }

    private static Reply products(Store store, List<JsonObject> categories, Call call, Function<String, List<String>> param) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject p : select(store, categories, first(param.apply("categorySlug")), param)) selected.add(product(store, categories, p));
        return Reply.ok(Store.page(selected, call.intParam("page", 1), call.intParam("limit", 20)));
    }

    private static String first(List<String> values) {
        return values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    /** FilterDto list over the given products: price range, the multi-choice fields, and the flags. */
    static JsonArray filters(List<JsonObject> products) {
        JsonArray filters = new JsonArray();
        if (products.isEmpty()) return filters;
        JsonObject range = new JsonObject();
        range.addProperty("min", products.stream().map(Store::price).min(BigDecimal::compareTo).get().intValue());
        range.addProperty("max", products.stream().map(Store::price).max(BigDecimal::compareTo).get().setScale(0, java.math.RoundingMode.UP).intValue());
        filters.add(filter("price", "Цена", "range", range));
        for (String[] multi : MULTI) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : products) {
                String value = Store.str(p, multi[0]);
                if (value != null && !value.isEmpty()) counts.merge(value, 1, Integer::sum);
            }
            JsonArray values = new JsonArray();
            counts.forEach((value, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", value);
                item.addProperty("name", value);
                item.addProperty("count", count);
                values.add(item);
            });
            if (values.size() > 0) filters.add(filter(multi[0], multi[1], "multi", values));
        }
        JsonObject bool = new JsonObject();
        bool.addProperty("valueBool", false);
        filters.add(filter("isStock", "В наличии", "bool", bool));
        filters.add(filter("isNeedPrescription", "По рецепту", "bool", bool));
        return filters;
    }

    private static JsonObject filter(String alias, String name, String type, JsonElement values) {
        JsonObject filter = new JsonObject();
        filter.addProperty("alias", alias);
        filter.addProperty("name", name);
        filter.addProperty("type", type);
        filter.add("values", values);
        return filter;
    }
}
