// Part of the stand-in API server (see ApiServer): orders made from the basket's ticked lines in stock, the
// user's order list (active or finished), an order's details and short status, and cancelling an order.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer.Reply;
import stubs.api.Store.Basket;
import stubs.api.Store.User;

final class OrderRoutes {
    static final String NEW = "1";
    static final String CANCELLED = "12";
    static final long NUMBER_DELAY_MS = 1500;

    private OrderRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.route("POST", "orders", call -> {
            JsonObject body = call.json();
            User user = store.user(call);
            JsonObject outlet = store.outlets.get(Store.str(body, "deliveryPointId"));
            if (outlet == null) return Reply.error(400, "Аптека не выбрана");
            Basket basket = store.basket(Store.str(body, "sessId"));
            JsonObject sums = store.basketDto(basket);
            JsonArray items = new JsonArray();
            for (JsonElement element : sums.getAsJsonObject("items").getAsJsonArray("available")) {
                JsonObject line = element.getAsJsonObject();
                if (!line.get("isActive").getAsBoolean()) continue;
                JsonObject product = store.products.get(Store.str(line, "guid"));
                int quantity = line.get("count").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.str(line, "guid"));
                item.add("name", product.get("name"));
                item.add("image", product.getAsJsonArray("images").size() > 0 ? product.getAsJsonArray("images").get(0) : null);
                item.addProperty("price", Store.price(product));
                item.addProperty("quantity", quantity);
                item.add("discount", product.get("discount"));
                item.add("itemsPrice", line.get("totalRegularPrice"));
                item.add("subtotal", line.get("totalSalePrice"));
                item.addProperty("profit", line.get("totalRegularPrice").getAsBigDecimal().subtract(line.get("totalSalePrice").getAsBigDecimal()));
                items.add(item);
                product.addProperty("quantity", product.get("quantity").getAsInt() - quantity);
            }
            if (items.size() == 0) return Reply.error(400, "Корзина пуста");
            BigDecimal total = sums.get("totalPrice").getAsBigDecimal();
            String phone = user != null ? user.phone() : Store.str(body, "phone");
            String now = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19);
            String id = store.newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            // The pharmacy's system gives the order its number a moment after it is placed (NUMBER_DELAY_MS):
            // until then the order has none (the created order's screen and the orders list wait for it).
            order.addProperty("orderNumber", "");
            order.addProperty("numberAt", System.currentTimeMillis() + NUMBER_DELAY_MS);
            order.addProperty("userPhone", phone);
            order.addProperty("createdOn", now);
            order.addProperty("updatedOn", now);
            order.addProperty("cancellable", true);
            order.add("items", items);
            order.addProperty("itemsCount", sums.get("itemsCount").getAsInt());
            order.add("itemsPrice", sums.get("itemsPrice"));
            order.add("totalDiscount", sums.get("itemsDiscount"));
            JsonObject loyalty = sums.getAsJsonObject("loyalty");
            order.add("promocode", loyalty.get("appliedPromocode"));
            order.add("promocodeDiscount", loyalty.get("promocodeDiscount"));
            order.addProperty("price", total);
            order.add("status", status(store, NEW));
            JsonObject delivery = new JsonObject();
            delivery.addProperty("buyerName", Store.str(body, "username"));
            delivery.addProperty("buyerPhone", phone);
            delivery.addProperty("deliveryDate", LocalDate.now().plusDays(1).toString());
            delivery.addProperty("deliveryDateInfo", "Завтра");
            delivery.add("title", outlet.get("title"));
            delivery.addProperty("details", Store.str(outlet, "address"));
            delivery.add("workingHours", outlet.get("workingHours"));
            delivery.addProperty("price", 0);
            delivery.addProperty("shelfLifeDays", 3);
            order.add("deliveryDetails", delivery);
            JsonObject payment = new JsonObject();
            payment.addProperty("paid", false);
            payment.addProperty("paymentComment", "Оплата при получении");
            order.add("paymentDetails", payment);
            JsonObject bonuses = new JsonObject();
            int accrued = total.multiply(store.settings.get("bonusPercent").getAsBigDecimal()).intValue() / 100;
            bonuses.addProperty("accrued", user != null ? accrued : 0);
            bonuses.addProperty("spent", 0);
            order.add("bonuses", bonuses);
            store.orders.add(order);
            for (JsonElement item : items) basket.lines.remove(Store.str(item, "id"));
            basket.promocode = null;
            if (user != null) {
                user.lastOrderOutlet = Store.str(outlet, "id");
                if (accrued > 0) {
                    JsonObject bonus = new JsonObject();
                    bonus.addProperty("amount", accrued);
                    bonus.addProperty("date", now);
                    bonus.addProperty("burnDate", LocalDate.now().plusYears(1).toString());
                    bonus.addProperty("title", "Начисление за заказ");
                    bonus.addProperty("description", "Заказ T-" + id);
                    bonus.addProperty("orderNumber", number(id));
                    bonus.addProperty("type", "Accrual");
                    user.bonuses.add(bonus);
                }
            }
            JsonObject created = new JsonObject();
            created.addProperty("id", id);
            created.add("orderNumber", order.get("orderNumber"));
            created.addProperty("price", total);
            created.add("itemsCount", order.get("itemsCount"));
            created.add("deliveryDate", delivery.get("deliveryDate"));
            return Reply.ok(created);
        });
        server.route("GET", "users/me/orders", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            String active = call.param("active");
            List<JsonObject> mine = new ArrayList<>();
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                JsonObject order = numbered(store.orders.get(i));
                boolean open = NEW.equals(Store.str(order.getAsJsonObject("status"), "id"));
                if (user.phone().equals(Store.str(order, "userPhone")) && (active == null || Boolean.parseBoolean(active) == open)) mine.add(order);
            }
            return Reply.ok(Store.page(mine, 1, Math.max(mine.size(), 1)));
        });
        server.route("GET", "users/me/orders/{}/short", call -> {
            JsonObject order = find(store, call.path.get(0));
            if (order == null) return Reply.error(404, "Заказ не найден");
            JsonObject dto = new JsonObject();
            dto.add("orderNumber", order.get("orderNumber"));
            dto.add("status", order.get("status"));
            return Reply.ok(dto);
        });
        server.route("GET", "users/me/orders/{}", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            JsonObject order = find(store, call.path.get(0));
            return order == null ? Reply.error(404, "Заказ не найден") : Reply.ok(order);
        });
        server.route("PATCH", "users/me/orders/{}", call -> {
            User user = store.user(call);
            if (user == null) return UserRoutes.unauthorized();
            JsonObject order = find(store, call.path.get(0));
            if (order == null) return Reply.error(404, "Заказ не найден");
            if (!order.get("cancellable").getAsBoolean()) return Reply.error(400, "Заказ нельзя отменить");
            order.add("status", status(store, CANCELLED));
            order.addProperty("cancellable", false);
            order.addProperty("cancelReason", Store.str(call.json(), "reason"));
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject product = store.products.get(Store.str(item, "id"));
                product.addProperty("quantity", product.get("quantity").getAsInt() + item.getAsJsonObject().get("quantity").getAsInt());
            }
            // The order's accrual is taken back.
            for (int i = user.bonuses.size() - 1; i >= 0; i--) {
                if (number(Store.str(order, "id")).equals(Store.str(user.bonuses.get(i), "orderNumber"))) user.bonuses.remove(i);
            }
            return Reply.ok(order);
        });
    }

    static JsonObject find(Store store, String idOrNumber) {
        return store.orders.stream().map(OrderRoutes::numbered).filter(o -> idOrNumber.equals(Store.str(o, "id")) || idOrNumber.equals(Store.str(o, "orderNumber"))).findFirst().orElse(null);
    }

    /** The number the pharmacy gives the order with this id. */
    static String number(String id) {
        return "T-" + id;
    }

    /** The order with the number its pharmacy gave it, once NUMBER_DELAY_MS after placing have passed. */
    static JsonObject numbered(JsonObject order) {
        if (order.has("numberAt") && System.currentTimeMillis() >= order.get("numberAt").getAsLong()) {
            order.remove("numberAt");
            order.addProperty("orderNumber", number(Store.str(order, "id")));
        }
        return order;
    }

    static JsonObject status(Store store, String id) {
        return store.seed.getAsJsonObject("statuses").getAsJsonObject(id).deepCopy();
    }
}
