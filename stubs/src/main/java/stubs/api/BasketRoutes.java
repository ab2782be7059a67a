// Part of the stand-in API server (see ApiServer): the basket by session id: upsert a line, delete or tick
// lines in bulk, apply a promocode, repeat an order, read it. Every call answers the whole BasketV3Dto.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.api.ApiServer.Reply;
import stubs.api.Store.Basket;
import stubs.api.Store.Line;

final class BasketRoutes {
    private BasketRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.route("GET", "basket", call -> Reply.ok(store.basketDto(store.basket(call.param("sessId")))));
        server.route("PUT", "basket", call -> {
            JsonObject body = call.json();
            String guid = Store.str(body, "guid");
            JsonObject product = store.products.get(guid);
            if (product == null) return Reply.error(404, "Товар не найден");
            Basket basket = store.basket(Store.str(body, "sessId"));
            int quantity = body.get("quantity").getAsInt();
            if (quantity <= 0) {
                basket.lines.remove(guid);
            } else {
                Line line = basket.lines.computeIfAbsent(guid, k -> new Line());
                // No more than the stock can be ordered.
                line.quantity = Math.min(quantity, Math.max(product.get("quantity").getAsInt(), 1));
                line.active = !body.has("isActive") || body.get("isActive").getAsBoolean();
            }
            return Reply.ok(store.basketDto(basket));
        });
        server.route("POST", "basket/bulk-change", call -> {
            JsonObject body = call.json();
            Basket basket = store.basket(Store.str(body, "sessId"));
            if (body.has("productGuidsToDelete")) {
                for (JsonElement guid : body.getAsJsonArray("productGuidsToDelete")) basket.lines.remove(guid.getAsString());
            }
            if (body.has("setActiveForAll")) {
                boolean active = body.get("setActiveForAll").getAsBoolean();
                basket.lines.values().forEach(line -> line.active = active);
            }
            return Reply.ok(store.basketDto(basket));
        });
        server.route("POST", "basket/calculate", call -> {
            JsonObject body = call.json();
            Basket basket = store.basket(Store.str(body, "sessId"));
            String promocode = Store.str(body, "promocode");
            basket.promocode = promocode == null || promocode.isBlank() ? null : promocode.trim();
            return Reply.ok(store.basketDto(basket));
        });
        server.route("POST", "basket/repeat-order", call -> {
            JsonObject body = call.json();
            Basket basket = store.basket(Store.str(body, "sessId"));
            String number = Store.str(body, "orderNumber");
            JsonObject order = number == null ? null : OrderRoutes.find(store, number);
            if (order == null) return Reply.error(404, "Заказ не найден");
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                Line line = basket.lines.computeIfAbsent(Store.str(item, "id"), k -> new Line());
                line.quantity += item.get("quantity").getAsInt();
                line.active = true;
            }
            return Reply.ok(store.basketDto(basket));
        });
    }
}
