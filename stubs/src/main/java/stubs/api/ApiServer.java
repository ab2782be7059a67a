// Stand-in for the shop's REST API server (the real one can't be reached from here): a small HTTP server on
// 127.0.0.1 with in-memory state seeded from stubs/src/main/resources/stubs/api/seed.json. It serves the
// endpoints of app/api/*.java under /api/v1/, /api/v2/ and /api/v3/, answering {"data": ...} in the shapes the
// DTOs read. The areas' routes live in CatalogRoutes, ContentRoutes, OutletRoutes, UserRoutes, BasketRoutes and
// OrderRoutes. Start: ApiServer.start(0) in-process (free port), or `main` from a command line.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    /** The system property that ServiceFactory reads to point every base URL at this server. */
    public static final String URL_PROPERTY = "teltaro.api.url";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: the path's groups, the query, the body and the signed-in user (if any). */
    public static final class Call {
        public final String method;
        public final int version;
        public final List<String> path;
        public final Map<String, List<String>> query;
        public final JsonElement body;
        public final String token;

        Call(String method, int version, List<String> path, Map<String, List<String>> query, JsonElement body, String token) {
            this.method = method;
            this.version = version;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer: a status and the value put under "data" (or a raw body when raw is set). */
    public static final class Reply {
        final int status;
        final Object data;
        final boolean raw;

        private Reply(int status, Object data, boolean raw) {
            this.status = status;
            this.data = data;
            this.raw = raw;
        }

        public static Reply ok(Object data) {
            return new Reply(200, data, false);
        }

        public static Reply empty() {
            return new Reply(204, null, true);
        }

        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.add("data", null);
            body.add("errors", GSON.toJsonTree(List.of(message)));
            JsonObject detail = new JsonObject();
            detail.addProperty("message", message);
            JsonObject meta = new JsonObject();
            meta.add("detail", detail);
            body.add("meta", meta);
            return new Reply(status, body, true);
        }
    }

    public interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final int version;
        final Handler handler;

        Route(String method, String path, int version, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.version = version;
            this.handler = handler;
        }
    }

    private static final Pattern PREFIX = Pattern.compile("^/api/v(\\d+)/(.*?)/?$");

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    public final Store store;
    /** How many requests were answered so far (a test waits for it to stand still before acting on a screen). */
    public final java.util.concurrent.atomic.AtomicLong answered = new java.util.concurrent.atomic.AtomicLong();

    private ApiServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        CatalogRoutes.register(this);
        ContentRoutes.register(this);
        OutletRoutes.register(this);
        UserRoutes.register(this);
        BasketRoutes.register(this);
        OrderRoutes.register(this);
        http.createContext("/", this::serve);
    }

    /** Adds a route; "{}" in the path matches one segment. Version 0 matches any API version. */
    public void route(String method, String path, int version, Handler handler) {
        routes.add(new Route(method, path, version, handler));
    }

    public void route(String method, String path, Handler handler) {
        route(method, path, 0, handler);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one), with the seed data loaded. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, Store.seeded("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
        http.start();
        return server;
    }

    /** The base the app's base URLs are pointed at, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = new byte[0];
        if (reply.status != 204) {
            Object body = reply.raw ? reply.data : Map.of("data", reply.data == null ? new JsonObject() : reply.data);
            bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, reply.status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered.incrementAndGet();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        Matcher prefix = PREFIX.matcher(exchange.getRequestURI().getRawPath());
        if (!prefix.matches()) {
            return Reply.error(404, "not found");
        }
        int version = Integer.parseInt(prefix.group(1));
        String path = URLDecoder.decode(prefix.group(2), StandardCharsets.UTF_8);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && (route.version == 0 || route.version == version) && matcher.matches()) {
                List<String> groups = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) groups.add(matcher.group(i));
                Call call = new Call(exchange.getRequestMethod(), version, groups, query(exchange.getRequestURI().getRawQuery()), body, token);
                synchronized (store) {
                    return route.handler.handle(call);
                }
            }
        }
        return Reply.error(404, "no route for " + exchange.getRequestMethod() + " " + path);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Command line: serves on the given port (default 8080) until stopped, printing the base URL to use. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server at " + server.url() + " (run the app with -D" + URL_PROPERTY + "=" + server.url() + ")");
    }
}
