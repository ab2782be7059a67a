// Part of the stand-in API server (see ApiServer): content: banners and banner pages, articles and their
// categories, sales with tags, static pages and the FAQ.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer.Reply;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(ApiServer server) {
        JsonObject seed = server.store.seed;

        server.route("GET", "banners", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject banner : Store.list(seed.getAsJsonArray("banners"))) {
                String type = call.param("banner_type");
                if (type == null || type.equals(Store.str(banner, "bannerType"))) banners.add(banner);
            }
            banners.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            return Reply.ok(Store.page(banners, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "banners/page/{}", call -> bySlug(seed.getAsJsonArray("banners"), "pageAlias", call.path.get(0)));

        server.route("GET", "articles/categories", call -> Reply.ok(Store.page(Store.list(seed.getAsJsonArray("articleCategories")), call.intParam("page", 1), call.intParam("limit", 20))));
        server.route("GET", "articles", call -> {
            String category = call.param("category");
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject article : Store.list(seed.getAsJsonArray("articles"))) {
                if (category == null || category.equals(Store.str(article.getAsJsonObject("category"), "id"))) articles.add(article);
            }
            return Reply.ok(Store.page(articles, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "articles/{}", call -> {
            Reply reply = bySlug(seed.getAsJsonArray("articles"), "slug", call.path.get(0));
            for (JsonElement article : seed.getAsJsonArray("articles")) {
                JsonObject a = article.getAsJsonObject();
                if (call.path.get(0).equals(Store.str(a, "slug"))) a.addProperty("views", a.get("views").getAsInt() + 1);
            }
            return reply;
        });

        server.route("GET", "sales/tags", call -> Reply.ok(Store.page(Store.list(seed.getAsJsonArray("tags")), call.intParam("page", 1), call.intParam("limit", 20))));
        server.route("GET", "sales", call -> {
            List<String> tags = call.params("tags");
            boolean mainPage = Boolean.parseBoolean(call.param("main_page"));
            List<JsonObject> sales = new ArrayList<>();
            for (JsonObject sale : Store.list(seed.getAsJsonArray("sales"))) {
                boolean tagged = tags.isEmpty();
                for (JsonElement tag : sale.getAsJsonArray("tags")) tagged |= tags.contains(Store.str(tag, "slug"));
                if (tagged && (!mainPage || sale.get("mainPage").getAsBoolean())) sales.add(sale);
            }
            return Reply.ok(Store.page(sales, call.intParam("page", 1), call.intParam("limit", 20)));
        });
        server.route("GET", "sales/{}", call -> bySlug(seed.getAsJsonArray("sales"), "slug", call.path.get(0)));

        server.route("GET", "static_info", call -> {
            List<JsonObject> pages = new ArrayList<>();
            for (JsonObject page : Store.list(seed.getAsJsonArray("staticPages"))) {
                JsonObject item = new JsonObject();
                item.add("id", page.get("id"));
                item.add("slug", page.get("slug"));
                item.add("title", page.get("title"));
                pages.add(item);
            }
            return Reply.ok(Store.page(pages, 1, Math.max(pages.size(), 1)));
        });
        server.route("GET", "static_info/questions/categories", call -> {
            JsonObject categories = new JsonObject();
            categories.add("items", seed.get("faqCategories"));
            return Reply.ok(categories);
        });
        server.route("GET", "static_info/questions", call -> {
            String category = call.param("category");
            List<JsonObject> questions = new ArrayList<>();
            for (JsonObject question : Store.list(seed.getAsJsonArray("questions"))) {
                if (category == null || category.equals(Store.str(question, "category"))) questions.add(question);
            }
            return Reply.ok(Store.page(questions, call.intParam("page", 1), call.intParam("limit", 50)));
        });
        // A city's page (the cabinet's city row) is found by the city's name; it is not listed among the pages.
        server.route("GET", "static_info/{}", call -> {
            JsonArray pages = seed.getAsJsonArray("staticPages").deepCopy();
            pages.addAll(seed.getAsJsonArray("cityPages"));
            return bySlug(pages, "slug", call.path.get(0));
        });
    }

    private static Reply bySlug(JsonArray items, String field, String slug) {
        for (JsonElement item : items) {
            if (slug.equals(Store.str(item, field))) return Reply.ok(item);
        }
        return Reply.error(404, "Страница не найдена");
    }
}
