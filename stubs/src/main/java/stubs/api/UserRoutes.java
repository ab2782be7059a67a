// Part of the stand-in API server (see ApiServer): sign-in by phone and code, token refresh, logout, and the
// signed-in user's profile, notification settings, bonuses, grades, referrals and favourite products.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubs.api.ApiServer.Call;
import stubs.api.ApiServer.Reply;
import stubs.api.Store.User;

final class UserRoutes {
    private UserRoutes() {
    }

    static Reply unauthorized() {
        return Reply.error(401, "Authentication credentials were not provided or have expired");
    }

    /** A phone the server knows under another format (+7..., 7..., with spaces) is that user's: the server compares the digits. */
    private static String knownPhone(Store store, String phone) {
        if (phone == null) return null;
        for (String known : store.users.keySet()) {
            if (known.replaceAll("\\D", "").equals(phone.replaceAll("\\D", ""))) return known;
        }
        return phone;
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.route("POST", "users/authenticate/login", call -> {
            JsonObject body = call.json();
            String phone = knownPhone(store, Store.str(body, "phone"));
            if (phone == null || phone.replaceAll("\\D", "").length() < 10) return Reply.error(400, "Неверный номер телефона");
            store.sendCode(phone);
            if (!store.users.containsKey(phone)) {
                JsonObject profile = new JsonObject();
                profile.addProperty("id", store.newId());
                profile.addProperty("phone", phone);
                profile.addProperty("name", Store.str(body, "fullName"));
                profile.addProperty("firstName", Store.str(body, "fullName"));
                profile.addProperty("bonusesCount", 0);
                profile.addProperty("link", "https://shop.example/invite/" + profile.get("id").getAsString());
                store.addUser(profile);
                // A friend who signs up through an invite link counts for the inviter (referrerId = the inviter's id).
                String referrer = Store.str(body, "referrerId");
                for (User inviter : store.users.values()) {
                    if (!inviter.phone().equals(phone) && inviter.profile.get("id").getAsString().equals(referrer)) {
                        JsonObject friend = new JsonObject();
                        friend.addProperty("mobilePhone", phone.substring(0, Math.min(5, phone.length())) + "***" + phone.substring(Math.max(0, phone.length() - 4)));
                        friend.add("username", profile.get("name"));
                        friend.addProperty("joinDate", java.time.LocalDate.now().toString());
                        friend.addProperty("bonuses", 0);
                        friend.addProperty("active", false);
                        inviter.referrals.add(friend);
                    }
                }
            }
            JsonObject login = new JsonObject();
            login.add("timeout", store.settings.get("codeTimeout"));
            login.addProperty("message", "Код отправлен на номер " + phone);
            login.add("codeLength", store.settings.get("codeLength"));
            return Reply.ok(login);
        });
        server.route("POST", "users/authenticate/confirm", call -> {
            String phone = knownPhone(store, Store.str(call.json(), "phone"));
            String code = Store.str(call.json(), "code");
            if (code == null || !code.equals(store.codes.get(phone))) return Reply.error(400, "Неверный код");
            store.codes.remove(phone);
            return Reply.ok(store.issueTokens(phone));
        });
        server.route("POST", "users/authenticate/refresh", call -> {
            JsonObject tokens = store.refresh(Store.str(call.json(), "refresh"));
            return tokens == null ? unauthorized() : Reply.ok(tokens);
        });
        server.route("POST", "users/authenticate/logout", call -> {
            store.logout(call.token, Store.str(call.json(), "refresh"));
            return Reply.ok(new JsonObject());
        });

        server.route("GET", "users/me", call -> {
            User user = store.user(call);
            return user == null ? unauthorized() : Reply.ok(profile(store, user));
        });
        server.route("PATCH", "users/me", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                if (!field.getValue().isJsonNull()) user.profile.add(field.getKey(), field.getValue());
            }
            String name = (opt(user.profile, "firstName") + " " + opt(user.profile, "lastName")).trim();
            user.profile.addProperty("name", name);
            return Reply.ok(profile(store, user));
        });
        server.route("GET", "users/me/settings/notifications", call -> {
            User user = store.user(call);
            return user == null ? unauthorized() : Reply.ok(user.notifications);
        });
        server.route("PATCH", "users/me/settings/notifications", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            user.notifications = call.json();
            return Reply.ok(user.notifications);
        });
        server.route("GET", "users/me/bonuses", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            JsonObject bonuses = new JsonObject();
            bonuses.add("bonuses", user.bonuses);
            bonuses.addProperty("total", total(user));
            return Reply.ok(bonuses);
        });
        server.route("GET", "users/me/grades", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            JsonObject grades = new JsonObject();
            grades.add("grades", grades(store, user));
            return Reply.ok(grades);
        });
        server.route("GET", "users/me/grades/current", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            JsonObject current = null;
            JsonObject next = null;
            for (JsonElement grade : grades(store, user)) {
                if (current == null || grade.getAsJsonObject().get("isCompleted").getAsBoolean()) current = grade.getAsJsonObject();
                else if (next == null) next = grade.getAsJsonObject();
            }
            // The current grade carries what is left to the next grade and the progress towards it; at the top grade nothing is left.
            current.addProperty("amountToNextGrade", next == null ? 0 : next.get("amountToNextGrade").getAsInt());
            current.addProperty("progressPercent", next == null ? 0 : next.get("progressPercent").getAsInt());
            return Reply.ok(current);
        });
        server.route("GET", "users/me/referrals", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            JsonObject referrals = new JsonObject();
            referrals.add("info", store.seed.get("referralsInfo"));
            referrals.add("referrals", user.referrals);
            return Reply.ok(referrals);
        });

        server.route("GET", "users/me/favourites", call -> {
            User user = store.user(call);
            return user == null ? unauthorized() : Reply.ok(ids(user.favourites));
        });
        server.route("POST", "users/me/favourites", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            String id = Store.str(call.json(), "id");
            if (!store.products.containsKey(id)) return Reply.error(404, "Товар не найден");
            user.favourites.add(id);
            return Reply.ok(ids(user.favourites));
        });
        server.route("DELETE", "users/me/favourites/{}", call -> {
            User user = store.user(call);
            if (user == null) return unauthorized();
            user.favourites.remove(call.path.get(0));
            return Reply.empty();
        });
    }

    static JsonObject ids(Iterable<String> ids) {
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        JsonObject dto = new JsonObject();
        dto.add("ids", array);
        return dto;
    }

    /** The balance: accruals and refunds less payments. */
    static int total(User user) {
        int total = 0;
        for (JsonElement bonus : user.bonuses) {
            JsonObject b = bonus.getAsJsonObject();
            total += "Payment".equals(Store.str(b, "type")) ? -b.get("amount").getAsInt() : b.get("amount").getAsInt();
        }
        return total;
    }

    /** The sum of the user's orders that were not cancelled. */
    static int spent(Store store, User user) {
        int spent = 0;
        for (JsonObject order : store.orders) {
            if (user.phone().equals(Store.str(order, "userPhone")) && !"12".equals(Store.str(order.getAsJsonObject("status"), "id"))) {
                spent += order.get("price").getAsBigDecimal().intValue();
            }
        }
        return spent;
    }

    /** The seed's grades, completed and with progress by what the user has spent. */
    static JsonArray grades(Store store, User user) {
        int spent = spent(store, user);
        JsonArray grades = new JsonArray();
        for (JsonElement element : store.seed.getAsJsonArray("grades")) {
            JsonObject grade = element.getAsJsonObject().deepCopy();
            int threshold = grade.remove("threshold").getAsInt();
            grade.addProperty("isCompleted", spent >= threshold);
            grade.addProperty("amountToNextGrade", Math.max(threshold - spent, 0));
            grade.addProperty("progressPercent", threshold == 0 ? 100 : Math.min(100, spent * 100 / threshold));
            grades.add(grade);
        }
        return grades;
    }

    static JsonObject profile(Store store, User user) {
        JsonObject profile = user.profile.deepCopy();
        profile.addProperty("bonusesCount", total(user));
        return profile;
    }

    private static String opt(JsonObject object, String name) {
        String value = Store.str(object, name);
        return value == null ? "" : value;
    }
}
