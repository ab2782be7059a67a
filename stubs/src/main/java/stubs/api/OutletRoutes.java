// Part of the stand-in API server (see ApiServer): pharmacies (outlets) with coordinates, hours and stock:
// one outlet, the nearest, cities, the map (with clusters when zoomed out), the list in a viewport, the
// basket's availability in an outlet, favourite outlets and the outlet of the last order.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.api.ApiServer.Call;
import stubs.api.ApiServer.Reply;
import stubs.api.Store.User;

final class OutletRoutes {
    private OutletRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.route("GET", "outlets/nearest", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject outlet : near(store, call.param("regionFias"), call.param("lat"), call.param("lon"))) {
                if (Store.contains(Store.str(outlet, "title") + " " + Store.str(outlet, "address"), call.param("search"))) found.add(outletDto(store, call, outlet));
            }
            int limit = call.intParam("limit", 20);
            return Reply.ok(Store.page(found, 1, limit));
        });
        server.route("GET", "outlets/locations", call -> {
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : Store.list(store.seed.getAsJsonArray("cities"))) {
                if (!Store.contains(Store.str(city, "location"), call.param("search"))) continue;
                JsonObject dto = new JsonObject();
                for (String name : new String[]{"region", "location", "regionFias"}) dto.add(name, city.get(name));
                dto.addProperty("totalPoints", store.outlets.values().stream().filter(o -> Store.str(city, "regionFias").equals(Store.str(o, "regionFias"))).count());
                cities.add(dto);
            }
            if (call.param("lat") != null) {
                double lat = Double.parseDouble(call.param("lat"));
                double lon = Double.parseDouble(call.param("lon"));
                cities.sort(Comparator.comparingInt(c -> cityDistance(store, c, lat, lon)));
            }
            return Reply.ok(Store.page(cities, 1, Math.max(cities.size(), 1)));
        });
        server.route("GET", "outlets/area-nearest-pharmacies", call -> {
            List<JsonObject> near = near(store, call.param("region_fias"), call.param("lat"), call.param("lon"));
            near = near.subList(0, Math.min(call.intParam("max_count", 5), near.size()));
            if (near.isEmpty()) return Reply.error(404, "Аптеки не найдены");
            JsonObject bounds = new JsonObject();
            bounds.addProperty("latTop", near.stream().mapToDouble(o -> o.get("lat").getAsDouble()).max().getAsDouble());
            bounds.addProperty("latBottom", near.stream().mapToDouble(o -> o.get("lat").getAsDouble()).min().getAsDouble());
            bounds.addProperty("lonRight", near.stream().mapToDouble(o -> o.get("lon").getAsDouble()).max().getAsDouble());
            bounds.addProperty("lonLeft", near.stream().mapToDouble(o -> o.get("lon").getAsDouble()).min().getAsDouble());
            return Reply.ok(bounds);
        });
        server.route("POST", "outlets/map", call -> {
            JsonObject body = call.json();
            List<String> products = products(store, body);
            Store.Basket basket = store.basket(Store.str(body, "sessId"));
            boolean allInStock = body.has("allInStock") && body.get("allInStock").getAsBoolean();
            JsonArray outlets = new JsonArray();
            Map<String, List<JsonObject>> byCity = new LinkedHashMap<>();
            for (JsonObject outlet : inBounds(store, body)) {
                int available = available(outlet, products);
                if (allInStock && available < products.size()) continue;
                byCity.computeIfAbsent(Store.str(outlet, "city"), k -> new ArrayList<>()).add(outlet);
                JsonObject dto = new JsonObject();
                for (String name : new String[]{"id", "lat", "lon", "vendor"}) dto.add(name, outlet.get(name));
                dto.addProperty("availableCount", available);
                dto.addProperty("totalCount", products.size());
                dto.addProperty("totalPrice", total(store, outlet, products, basket));
                dto.addProperty("isFavourite", favourite(store, call, outlet));
                outlets.add(dto);
            }
            JsonArray clusters = new JsonArray();
            // Zoomed out, outlets are shown as one cluster per city.
            if (body.get("zoom").getAsInt() < 10) {
                byCity.forEach((city, members) -> {
                    JsonObject cluster = new JsonObject();
                    cluster.addProperty("id", city);
                    cluster.addProperty("count", members.size());
                    cluster.addProperty("lat", members.stream().mapToDouble(o -> o.get("lat").getAsDouble()).average().getAsDouble());
                    cluster.addProperty("lon", members.stream().mapToDouble(o -> o.get("lon").getAsDouble()).average().getAsDouble());
                    clusters.add(cluster);
                });
                outlets = new JsonArray();
            }
            JsonObject map = new JsonObject();
            map.add("clusters", clusters);
            map.add("outlets", outlets);
            return Reply.ok(map);
        });
        server.route("POST", "outlets/viewport", call -> {
            JsonObject body = call.json();
            List<String> products = products(store, body);
            Store.Basket basket = store.basket(Store.str(body, "sessId"));
            List<String> exclude = new ArrayList<>();
            if (body.has("excludeOutlets")) body.getAsJsonArray("excludeOutlets").forEach(id -> exclude.add(id.getAsString()));
            double lat = body.has("latitude") && !body.get("latitude").isJsonNull() ? body.get("latitude").getAsDouble() : (body.get("latTop").getAsDouble() + body.get("latBottom").getAsDouble()) / 2;
            double lon = body.has("longitude") && !body.get("longitude").isJsonNull() ? body.get("longitude").getAsDouble() : (body.get("lonLeft").getAsDouble() + body.get("lonRight").getAsDouble()) / 2;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject outlet : inBounds(store, body)) {
                if (exclude.contains(Store.str(outlet, "id"))) continue;
                if (body.has("allInStock") && body.get("allInStock").getAsBoolean() && available(outlet, products) < products.size()) continue;
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "lat", "lon", "vendor", "title", "address", "subway", "workingHours", "contactInfo"}) item.add(name, outlet.get(name));
                item.addProperty("distance", Store.distance(lat, lon, outlet.get("lat").getAsDouble(), outlet.get("lon").getAsDouble()));
                item.addProperty("isFavourite", favourite(store, call, outlet));
                item.addProperty("price", total(store, outlet, products, basket));
                found.add(item);
            }
            if ("price_asc".equals(Store.str(body, "sort"))) found.sort(Comparator.comparing(o -> o.get("price").getAsBigDecimal()));
            else found.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
            JsonObject pagination = body.has("pagination") ? body.getAsJsonObject("pagination") : new JsonObject();
            int offset = pagination.has("offset") ? pagination.get("offset").getAsInt() : 0;
            int limit = pagination.has("limit") ? pagination.get("limit").getAsInt() : 20;
            JsonArray items = new JsonArray();
            found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())).forEach(items::add);
            JsonObject total = new JsonObject();
            total.addProperty("total", found.size());
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.add("pagination", total);
            return Reply.ok(page);
        });
        server.route("POST", "outlets/{}/cart-availability-with-promocode", call -> {
            JsonObject outlet = store.outlets.get(call.path.get(0));
            if (outlet == null) return Reply.error(404, "Аптека не найдена");
            JsonObject basket = store.basketDto(store.basket(Store.str(call.json(), "sessId")));
            JsonObject dto = new JsonObject();
            for (String name : new String[]{"id", "lat", "lon", "title", "address", "city", "subway", "workingHours", "contactInfo", "regionFias"}) dto.add(name, outlet.get(name));
            dto.add("mail", outlet.getAsJsonObject("contactInfo").get("email"));
            JsonArray lines = new JsonArray();
            for (JsonElement line : basket.getAsJsonObject("items").getAsJsonArray("available")) if (line.getAsJsonObject().get("isActive").getAsBoolean()) lines.add(line);
            dto.addProperty("totalCount", lines.size());
            JsonObject today = day(store, outlet, lines, true, LocalDate.now());
            // Today brings only the lines in stock: the applied promocode comes off their sum by the basket's rule (its percent, once that sum reaches its minimum).
            BigDecimal sum = today.get("totalPrice").getAsBigDecimal();
            Integer percent = store.promoPercent(Store.str(basket.getAsJsonObject("loyalty"), "appliedPromocode"), sum);
            if (percent != null) today.addProperty("totalPrice", sum.subtract(Store.promoDiscount(sum, percent)));
            dto.add("today", today);
            JsonObject tomorrow = day(store, outlet, lines, false, LocalDate.now().plusDays(1));
            // Tomorrow brings every ticked line: its total is the basket's, less the applied promocode as in the basket and the order.
            tomorrow.add("totalPrice", basket.get("totalPrice"));
            dto.add("tomorrow", tomorrow);
            JsonObject loyalty = basket.getAsJsonObject("loyalty").deepCopy();
            loyalty.remove("appliedPromocode");
            dto.add("loyalty", loyalty);
            BigDecimal min = store.settings.get("minOrderTotal").getAsBigDecimal();
            if (basket.get("totalPrice").getAsBigDecimal().compareTo(min) < 0) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "MIN_ORDER_TOTAL");
                error.addProperty("title", "Минимальная сумма заказа — " + min.toPlainString() + " ₽");
                dto.add("error", error);
            }
            return Reply.ok(dto);
        });
        server.route("GET", "outlets/{}", call -> {
            JsonObject outlet = store.outlets.get(call.path.get(0));
            return outlet == null ? Reply.error(404, "Аптека не найдена") : Reply.ok(outletDto(store, call, outlet));
        });
        server.route("POST", "users/me/favourite-outlets", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            String id = Store.str(call.json(), "id");
            if (!store.outlets.containsKey(id)) return Reply.error(404, "Аптека не найдена");
            user.favouriteOutlets.add(id);
            return Reply.ok(UserRoutes.ids(user.favouriteOutlets));
        });
        server.route("DELETE", "users/me/favourite-outlets/{}", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            user.favouriteOutlets.remove(call.path.get(0));
            return Reply.empty();
        });
        server.route("GET", "users/me/last-order-outlet", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            return Reply.ok(user.lastOrderOutlet == null ? null : outletDto(store, call, store.outlets.get(user.lastOrderOutlet)));
        });
    }

    private static boolean favourite(Store store, Call call, JsonObject outlet) {
        User user = store.user(call);
        return user != null && user.favouriteOutlets.contains(Store.str(outlet, "id"));
    }

    /** OutletDto: the seed's outlet without its stock, marked favourite and visited for the signed-in user. */
    static JsonObject outletDto(Store store, Call call, JsonObject outlet) {
        JsonObject dto = outlet.deepCopy();
        dto.remove("stock");
        User user = store.user(call);
        dto.addProperty("isFavourite", favourite(store, call, outlet));
        dto.addProperty("isAlreadyVisited", user != null && Store.str(outlet, "id").equals(user.lastOrderOutlet));
        return dto;
    }

    /** The region's outlets (all when none is given), nearest first when a point is given. */
    private static List<JsonObject> near(Store store, String regionFias, String lat, String lon) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject outlet : store.outlets.values()) {
            if (regionFias == null || regionFias.isEmpty() || regionFias.equals(Store.str(outlet, "regionFias"))) near.add(outlet);
        }
        if (lat != null && lon != null) {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lon);
            near.sort(Comparator.comparingInt(o -> Store.distance(la, lo, o.get("lat").getAsDouble(), o.get("lon").getAsDouble())));
        }
        return near;
    }

    private static int cityDistance(Store store, JsonObject city, double lat, double lon) {
        for (JsonObject c : Store.list(store.seed.getAsJsonArray("cities"))) {
            if (Store.str(c, "regionFias").equals(Store.str(city, "regionFias"))) return Store.distance(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
        }
        return Integer.MAX_VALUE;
    }

    /** The outlets inside the body's bounds, in its region, among its outlets (if listed), matching its search. */
    private static List<JsonObject> inBounds(Store store, JsonObject body) {
        List<String> only = new ArrayList<>();
        if (body.has("outlets")) body.getAsJsonArray("outlets").forEach(id -> only.add(id.getAsString()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject outlet : store.outlets.values()) {
            double lat = outlet.get("lat").getAsDouble();
            double lon = outlet.get("lon").getAsDouble();
            if (lat > body.get("latTop").getAsDouble() || lat < body.get("latBottom").getAsDouble()) continue;
            if (lon > body.get("lonRight").getAsDouble() || lon < body.get("lonLeft").getAsDouble()) continue;
            if (!only.isEmpty() && !only.contains(Store.str(outlet, "id"))) continue;
            if (!Store.contains(Store.str(outlet, "title") + " " + Store.str(outlet, "address"), Store.str(body, "search"))) continue;
            found.add(outlet);
        }
        return found;
    }

    /** The products asked about: the body's list, else the basket's lines. */
    private static List<String> products(Store store, JsonObject body) {
        List<String> products = new ArrayList<>();
        if (body.has("products")) body.getAsJsonArray("products").forEach(id -> products.add(id.getAsString()));
        if (products.isEmpty()) products.addAll(store.basket(Store.str(body, "sessId")).lines.keySet());
        return products;
    }

    private static int stock(JsonObject outlet, String guid) {
        JsonElement qty = outlet.getAsJsonObject("stock").get(guid);
        return qty == null ? 0 : qty.getAsInt();
    }

    private static int available(JsonObject outlet, List<String> products) {
        return (int) products.stream().filter(guid -> stock(outlet, guid) > 0).count();
    }

    /** The lines the outlet holds, each at its basket quantity (1 for a product named in the request only). */
    private static BigDecimal total(Store store, JsonObject outlet, List<String> products, Store.Basket basket) {
        BigDecimal total = BigDecimal.ZERO;
        for (String guid : products) if (stock(outlet, guid) > 0 && store.products.containsKey(guid))
            total = total.add(Store.price(store.products.get(guid)).multiply(BigDecimal.valueOf(basket.lines.containsKey(guid) ? basket.lines.get(guid).quantity : 1)));
        return total;
    }

    /** CartAvailabilityDayDto: today only what the outlet holds; from tomorrow every line (brought from the warehouse). */
    private static JsonObject day(Store store, JsonObject outlet, JsonArray lines, boolean today, LocalDate date) {
        JsonArray items = new JsonArray();
        BigDecimal itemsPrice = BigDecimal.ZERO;
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String guid = Store.str(line, "guid");
            int count = line.get("count").getAsInt();
            if (today && stock(outlet, guid) < count) continue;
            JsonObject item = new JsonObject();
            item.addProperty("guid", guid);
            item.add("name", line.get("name"));
            item.add("pictures", line.get("picture"));
            item.addProperty("quantityInBasket", count);
            item.addProperty("quantityInOutlet", stock(outlet, guid));
            for (String name : new String[]{"regularPrice", "salePrice", "discount", "needPrescription", "sku"}) item.add(name, line.get(name));
            item.add("subtotal", line.get("totalSalePrice"));
            items.add(item);
            itemsPrice = itemsPrice.add(line.get("totalRegularPrice").getAsBigDecimal());
            totalPrice = totalPrice.add(line.get("totalSalePrice").getAsBigDecimal());
        }
        JsonObject day = new JsonObject();
        day.add("items", items);
        day.addProperty("reservationHours", today ? 2 : 48);
        day.addProperty("dateDelivery", date.toString());
        day.addProperty("availableCount", items.size());
        day.addProperty("itemsPrice", itemsPrice);
        day.addProperty("totalPrice", totalPrice);
        return day;
    }
}
