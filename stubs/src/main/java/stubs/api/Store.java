// Part of the stand-in API server (see ApiServer): the in-memory state, seeded from seed.json, and the work
// several areas share (sign-in sessions, the basket's sums and promocode, paging, distances).
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    public final JsonObject seed;
    public final JsonObject settings;
    public final Map<String, JsonObject> products = new LinkedHashMap<>();
    public final Map<String, JsonObject> outlets = new LinkedHashMap<>();
    /** Users by phone: the profile (UserProfileDto) plus their own lists. */
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Basket> baskets = new HashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    /** Codes sent by "SMS", by phone: the stand-in has no SMS gateway, the code is printed. */
    public final Map<String, String> codes = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public static final class User {
        public final JsonObject profile;
        public final Set<String> favourites = new LinkedHashSet<>();
        public final Set<String> favouriteOutlets = new LinkedHashSet<>();
        public final JsonArray bonuses;
        public final JsonArray referrals;
        public JsonObject notifications;
        public String lastOrderOutlet;

        User(JsonObject profile, JsonArray bonuses, JsonArray referrals, JsonObject notifications) {
            this.profile = profile;
            this.bonuses = bonuses;
            this.referrals = referrals;
            this.notifications = notifications;
        }

        public String phone() {
            return profile.get("phone").getAsString();
        }
    }

    private static final class Session {
        final String phone;
        final long expiresAt;

        Session(String phone, long expiresAt) {
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    /** One basket line: quantity and whether its checkbox is ticked. */
    public static final class Line {
        public int quantity;
        public boolean active = true;
    }

    public static final class Basket {
        public final Map<String, Line> lines = new LinkedHashMap<>();
        public String promocode;
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
        for (JsonElement p : seed.getAsJsonArray("products")) products.put(str(p, "id"), p.getAsJsonObject());
        for (JsonElement o : seed.getAsJsonArray("outlets")) outlets.put(str(o, "id"), o.getAsJsonObject());
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            User added = addUser(user.remove("profile").getAsJsonObject());
            user.getAsJsonArray("favourites").forEach(id -> added.favourites.add(id.getAsString()));
            added.bonuses.addAll(user.getAsJsonArray("bonuses"));
            added.referrals.addAll(user.getAsJsonArray("referrals"));
        }
    }

    /** The seed, with "{base}" in its image addresses replaced by the server's own address. */
    public static Store seeded(String base) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/stubs/api/seed.json"), StandardCharsets.UTF_8)) {
            String text = new String(readAll(reader));
            return new Store(JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static char[] readAll(Reader reader) throws java.io.IOException {
        java.io.CharArrayWriter out = new java.io.CharArrayWriter();
        reader.transferTo(out);
        return out.toCharArray();
    }

    public User addUser(JsonObject profile) {
        JsonObject notifications = seed.getAsJsonObject("notificationDefaults").deepCopy();
        User user = new User(profile, new JsonArray(), new JsonArray(), notifications);
        users.put(user.phone(), user);
        return user;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    // --- sign-in ------------------------------------------------------------------------------

    /** Makes a random code for the phone, as the real server would send by SMS, and prints it. */
    public String sendCode(String phone) {
        int length = settings.get("codeLength").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        codes.put(phone, code.toString());
        System.out.println("stand-in API: sign-in code for " + phone + " is " + code);
        return code.toString();
    }

    /** Tokens for the phone: {access, refresh}. */
    public JsonObject issueTokens(String phone) {
        String access = "access-" + Long.toHexString(random.nextLong());
        String refresh = "refresh-" + Long.toHexString(random.nextLong());
        long ttl = settings.get("accessTtlSeconds").getAsLong() * 1000;
        accessTokens.put(access, new Session(phone, System.currentTimeMillis() + ttl));
        refreshTokens.put(refresh, phone);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access", access);
        tokens.addProperty("refresh", refresh);
        return tokens;
    }

    /** A refresh token is used once: it gives new tokens, or null when unknown or already used. */
    public JsonObject refresh(String refresh) {
        String phone = refreshTokens.remove(refresh);
        return phone == null ? null : issueTokens(phone);
    }

    public void logout(String access, String refresh) {
        accessTokens.remove(access);
        refreshTokens.remove(refresh);
    }

    /** Ends every access token now, as the server's clock would; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, session) -> new Session(session.phone, 0));
    }

    /** The signed-in user of a call, or null when the token is missing, unknown or expired. */
    public User user(ApiServer.Call call) {
        Session session = call.token == null ? null : accessTokens.get(call.token);
        return session == null || session.expiresAt < System.currentTimeMillis() ? null : users.get(session.phone);
    }

    // --- basket -------------------------------------------------------------------------------

    public Basket basket(String sessId) {
        return baskets.computeIfAbsent(sessId == null ? "" : sessId, k -> new Basket());
    }

    public static boolean inStock(JsonObject product) {
        return product.get("inStock").getAsBoolean() && product.get("quantity").getAsInt() > 0;
    }

    public static BigDecimal price(JsonObject product) {
        BigDecimal sale = product.get("salePrice").getAsBigDecimal();
        return sale.signum() > 0 ? sale : product.get("regularPrice").getAsBigDecimal();
    }

    /** The promocode's percent when it is known and the sum reaches its minimum, else null. */
    public Integer promoPercent(String code, BigDecimal sum) {
        JsonObject promo = code == null ? null : seed.getAsJsonObject("promocodes").getAsJsonObject(code.toUpperCase());
        if (promo == null || sum.compareTo(promo.get("minTotal").getAsBigDecimal()) < 0) return null;
        return promo.get("percent").getAsInt();
    }

    /** A promocode's discount: its percent of the sum, in whole rubles rounded down. */
    public static BigDecimal promoDiscount(BigDecimal sum, int percent) {
        return sum.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN);
    }

    /** BasketV3Dto: lines split by stock, sums over the ticked lines in stock, the promocode applied. */
    public JsonObject basketDto(Basket basket) {
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        BigDecimal itemsPrice = BigDecimal.ZERO;
        BigDecimal itemsDiscount = BigDecimal.ZERO;
        int count = 0;
        for (Map.Entry<String, Line> entry : basket.lines.entrySet()) {
            JsonObject p = products.get(entry.getKey());
            Line line = entry.getValue();
            BigDecimal qty = BigDecimal.valueOf(line.quantity);
            BigDecimal regular = p.get("regularPrice").getAsBigDecimal();
            JsonObject item = new JsonObject();
            item.add("id", p.get("bitrixId"));
            item.addProperty("guid", entry.getKey());
            item.addProperty("productId", entry.getKey());
            item.add("name", p.get("name"));
            item.add("picture", p.get("images"));
            item.add("sku", p.get("sku"));
            item.addProperty("count", line.quantity);
            item.add("quantity", p.get("quantity"));
            item.add("regularPrice", p.get("regularPrice"));
            item.add("salePrice", p.get("salePrice"));
            item.add("discount", p.get("discount"));
            item.addProperty("totalSalePrice", price(p).multiply(qty));
            item.addProperty("totalRegularPrice", regular.multiply(qty));
            item.addProperty("analogsExist", p.has("analogIds") && p.getAsJsonArray("analogIds").size() > 0);
            item.add("needPrescription", p.get("needPrescription"));
            item.addProperty("isActive", line.active);
            if (inStock(p)) {
                available.add(item);
                if (line.active) {
                    itemsPrice = itemsPrice.add(regular.multiply(qty));
                    itemsDiscount = itemsDiscount.add(regular.subtract(price(p)).multiply(qty));
                    count += line.quantity;
                }
            } else {
                unavailable.add(item);
            }
        }
        BigDecimal sum = itemsPrice.subtract(itemsDiscount);
        JsonObject loyalty = new JsonObject();
        loyalty.addProperty("isDisabled", false);
        loyalty.addProperty("promocode", basket.promocode);
        BigDecimal promoDiscount = BigDecimal.ZERO;
        if (basket.promocode != null) {
            Integer percent = promoPercent(basket.promocode, sum);
            loyalty.addProperty("isPromocodeValid", percent != null);
            loyalty.addProperty("promocodeStatus", percent != null ? "success" : "error");
            if (percent != null) {
                promoDiscount = promoDiscount(sum, percent);
                loyalty.addProperty("appliedPromocode", basket.promocode);
                loyalty.addProperty("promocodeDiscount", promoDiscount);
            } else {
                loyalty.addProperty("error", "Промокод не найден или не действует для этой корзины");
            }
        }
        // The bonuses the order will earn: the shop's percent of what is paid, in whole rubles.
        JsonObject bonuses = new JsonObject();
        bonuses.addProperty("willEarn", sum.subtract(promoDiscount).multiply(settings.get("bonusPercent").getAsBigDecimal()).intValue() / 100);
        loyalty.add("totalBonuses", bonuses);
        JsonObject items = new JsonObject();
        items.add("available", available);
        items.add("unavailable", unavailable);
        JsonObject dto = new JsonObject();
        dto.addProperty("itemsPrice", itemsPrice);
        dto.addProperty("itemsDiscount", itemsDiscount);
        dto.addProperty("itemsCount", count);
        dto.addProperty("totalPrice", sum.subtract(promoDiscount));
        dto.add("items", items);
        dto.add("loyalty", loyalty);
        return dto;
    }

    // --- helpers ------------------------------------------------------------------------------

    public static String str(JsonElement object, String name) {
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static boolean contains(String text, String part) {
        return part == null || part.isBlank() || (text != null && text.toLowerCase().contains(part.toLowerCase().trim()));
    }

    /** {items, pagination} for a 1-based page of the given size. */
    public static JsonObject page(List<? extends JsonElement> all, int page, int limit) {
        int from = Math.min(Math.max(page - 1, 0) * limit, all.size());
        int to = Math.min(from + limit, all.size());
        JsonArray items = new JsonArray();
        all.subList(from, to).forEach(items::add);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("offset", from);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", all.size());
        pagination.addProperty("totalPages", limit == 0 ? 0 : (all.size() + limit - 1) / limit);
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("pagination", pagination);
        return result;
    }

    public static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Metres between two points (haversine). */
    public static int distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
